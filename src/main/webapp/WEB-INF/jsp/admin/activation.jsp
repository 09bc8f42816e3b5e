<%@ include file="/WEB-INF/jsp/header.jspf" %>
<c:if test="${not empty page.userMessage}"><p class="${page.userMessage.error ? 'error' : 'success'}">${page.userMessage.html}</p></c:if>
<table>
  <tr><c:forEach var="h" items="${page.headers}"><th>${h.html}</th></c:forEach><th></th></tr>
<c:forEach var="l" items="${page.licenses}">
  <tr><td><c:out value="${l.companyName}"/></td><td><c:out value="${l.licenseKey}"/></td><td><c:out value="${l.status}"/></td>
    <td><c:out value="${l.licensedUnits}"/></td><td><c:out value="${l.daysLeft}"/></td>
    <td>
      <form method="post" action="/app/admin/license/deactivate"><input type="hidden" name="licenseKey" value="<c:out value="${l.licenseKey}"/>"/><input type="submit" value="Deactivate"/></form>
      <form method="post" action="/app/admin/license/deactivate-online"><input type="hidden" name="licenseKey" value="<c:out value="${l.licenseKey}"/>"/>Code <input name="activationCode"/><input type="submit" value="Deactivate online"/></form>
      <form method="post" action="/app/admin/license/register"><input type="hidden" name="licenseKey" value="<c:out value="${l.licenseKey}"/>"/><input type="submit" value="Register"/></form>
      <form method="post" action="/app/admin/license/unregister"><input type="hidden" name="licenseKey" value="<c:out value="${l.licenseKey}"/>"/><input type="submit" value="Unregister"/></form>
    </td></tr>
</c:forEach>
</table>
<h2>Activate a license</h2>
<form method="post" action="/app/admin/license/activate">
  Company <input name="companyName" value="<c:out value="${license.companyName}"/>"/>
  Key <input name="licenseKey" value="<c:out value="${license.licenseKey}"/>"/>
  <input type="submit" value="Activate"/>
</form>
<form method="post" action="/app/admin/license/activate-online">
  Company <input name="companyName"/> Key <input name="licenseKey"/> Activation code <input name="activationCode"/>
  <input type="submit" value="Activate online"/>
</form>
<p><a href="<c:out value="${page.redirectUrl}"/>">Back to the licenses</a></p>
</body>
</html>
