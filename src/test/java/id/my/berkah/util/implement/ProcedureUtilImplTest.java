/*
 * Checks that getFunction allows PRINT on one fixed page file only when the user holds the
 * responsibility and that responsibility grants it.
 */
package id.my.berkah.util.implement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import id.my.berkah.TestDatabase;
import id.my.berkah.util.model.ParamCekFunction;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The PRINT check of the exports.
 */
public class ProcedureUtilImplTest {

	@BeforeClass
	public static void loadDatabase() throws Exception {
		TestDatabase.load();
	}

	/**
	 * getFunction fills outError and outMessages on the same object it was given and returns it.
	 */
	private static ParamCekFunction check(String userId, String responsibilityId, String functionName) {
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/Tcash/Monitoring/ListContractOutstanding.zul");
		cf.setFunctionName(functionName);
		return new ProcedureUtilImpl().getFunction(cf);
	}

	@Test
	public void printAllowedWhereTheResponsibilityGrantsIt() {
		assertEquals(0, check("u1", "r1", "PRINT").getOutError());
	}

	@Test
	public void refusedWithoutTheGrantOrTheResponsibility() {
		ParamCekFunction notGranted = check("u2", "r2", "PRINT");
		assertEquals(1, notGranted.getOutError());
		assertTrue(notGranted.getOutMessages().contains("PRINT"));
		// u2 with r1 is also refused, because the user must hold the responsibility as well as the
		// grant.
		assertEquals(1, check("u2", "r1", "PRINT").getOutError());
	}
}
