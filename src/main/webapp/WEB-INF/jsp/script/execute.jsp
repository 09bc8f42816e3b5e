<%@ include file="/WEB-INF/jsp/header.jspf" %>
<p>Project: <c:out value="${page.project.projectName}"/></p>
<pre><c:out value="${result.output}"/></pre>
<c:if test="${not empty result.exception}"><p>Script error: <c:out value="${result.exception.message}"/></p></c:if>
</body>
</html>
