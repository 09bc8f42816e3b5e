<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>License</title></head>
<body>
<h1>No active license</h1>
<p>This page needs an active license. <a href="/app/admin/license">Licenses</a></p>
</body>
</html>
