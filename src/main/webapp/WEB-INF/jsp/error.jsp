<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p><c:catch><c:out value="${exception.title}"/></c:catch></p>
<p><c:out value="${exception.message}"/></p>
<p><c:out value="${exception['class'].name}"/></p>
<p><a href="/app/welcome">Home</a></p>
</body>
</html>
