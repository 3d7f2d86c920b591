<%-- Sign-in stand-in: the surrounding application's sign-in can't be had here. It puts the typed user
     id and responsibility id into the session where ParameterGlobal reads them (index 0 and 2). It
     checks no password and grants nothing; the PRINT check stays with the database. --%>
<%@ page contentType="text/html; charset=UTF-8" import="id.my.berkah.util.ParameterGlobal" %>
<%
	String userId = request.getParameter("userId");
	String responsibilityId = request.getParameter("responsibilityId");
	if (userId != null && responsibilityId != null) {
		session.setAttribute(ParameterGlobal.SESSION_ATTRIBUTE, new String[] { userId.trim(), "", responsibilityId.trim() });
	}
	boolean signedIn = session.getAttribute(ParameterGlobal.SESSION_ATTRIBUTE) != null;
%>
<!DOCTYPE html>
<html>
<head><title>Sign in (stand-in)</title></head>
<body>
	<h3>Sign in (stand-in)</h3>
	<form method="post">
		User id <input name="userId" id="userId">
		Responsibility id <input name="responsibilityId" id="responsibilityId">
		<button type="submit" id="signIn">Sign in</button>
	</form>
	<% if (signedIn) { %>
	<p id="signedIn">Signed in.</p>
	<ul>
		<li><a href="Tcash/Monitoring/ListContractOutstanding.zul">Outstanding contracts</a></li>
		<li><a href="Tcash/Monitoring/ListMonitoringReqOutstanding.zul">Outstanding purchase requisitions</a></li>
		<li><a href="Tcash/Monitoring/ListMonitoringSn.zul">Serial numbers</a></li>
	</ul>
	<% } %>
</body>
</html>
