<%@ include file="/WEB-INF/jsp/header.jspf" %>
<p>Project: <c:out value="${page.project.projectName}"/></p>
<c:if test="${not empty page.error}"><p>Script error: <c:out value="${page.error.message}"/></p></c:if>
</body>
</html>
