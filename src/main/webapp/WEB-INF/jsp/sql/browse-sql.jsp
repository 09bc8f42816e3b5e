<%@ include file="/WEB-INF/jsp/header.jspf" %>
<%@ taglib uri="/WEB-INF/tabletree.tld" prefix="tree" %>
<p>Project: <c:out value="${page.project.projectName}"/></p>
<table>
<c:if test="${not empty page.treeRoot}">
<tree:tableTree root="${page.treeRoot}" childProperties="children,scripts" node="item" id="rowId" level="level">
  <tr id="row-${rowId}"><td style="padding-left:${level}em"><c:out value="${item.name}"/></td><td><c:out value="${type}"/></td></tr>
</tree:tableTree>
</c:if>
</table>
</body>
</html>
