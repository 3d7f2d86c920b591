package id.my.berkah.util;

import org.zkoss.zk.ui.Sessions;

/**
 * The global parameters that the sign-in puts into the session. Index 0 is the user id and index 2
 * the responsibility id.
 */
public class ParameterGlobal {

	/**
	 * Name of the session attribute, a String[], that the sign-in fills.
	 */
	public static final String SESSION_ATTRIBUTE = "parameterGlobal";

	public static String[] getParameterGlobal() {
		return (String[]) Sessions.getCurrent().getAttribute(SESSION_ATTRIBUTE);
	}
}
