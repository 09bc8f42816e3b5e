<%@ include file="/WEB-INF/jsp/header.jspf" %>
<p>Tab: <c:out value="${page.applicationTab}"/></p>
<p>Page: <c:out value="${userSession.requestURL}"/></p>
</body>
</html>
