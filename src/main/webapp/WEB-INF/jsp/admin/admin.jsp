<%@ include file="/WEB-INF/jsp/header.jspf" %>
<h2>Server</h2>
<table>
  <tr><td>Version</td><td><c:out value="${page.version}"/></td></tr>
  <tr><td>Container</td><td><c:out value="${page.serverInfo}"/></td></tr>
  <tr><td>Java</td><td><c:out value="${page.javaVersion}"/></td></tr>
  <tr><td>Memory</td><td><c:out value="${page.freeMemory}"/> free of <c:out value="${page.totalMemory}"/></td></tr>
</table>
<h2>Mail</h2>
<table>
  <tr><td>SMTP host</td><td><c:out value="${mailSystem.smtpHost}"/></td></tr>
  <tr><td>SMTP port</td><td><c:out value="${mailSystem.smtpPort}"/></td></tr>
</table>
<h2>System properties</h2>
<table>
<c:forEach var="p" items="${page.systemProperties}">
  <tr><td><c:out value="${p.key}"/></td><td><c:out value="${p.value}"/></td></tr>
</c:forEach>
</table>
</body>
</html>
