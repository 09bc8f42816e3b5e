<%@ include file="/WEB-INF/jsp/header.jspf" %>
<p>Mode: <c:out value="${page.modeString}"/></p>
<p>User: <c:out value="${page.editUser.userName}"/>, <c:out value="${page.editUser.email}"/></p>
</body>
</html>
