/*
 * Wraps an HTTP request so that downstream code sees only the supplied servlet path, and keeps a
 * ResourceFilter reference alongside it.
 */
package com.common.server.filters;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

// Presents the wrapped request as addressed to the given servlet path.
class ServletPathRequestWrapper extends HttpServletRequestWrapper {

    private final String servletPath;
    final ResourceFilter resourceFilter;

    public ServletPathRequestWrapper(ResourceFilter resourceFilter, HttpServletRequest request, String servletPath) {
        super(request);
        this.resourceFilter = resourceFilter;
        this.servletPath = servletPath;
    }

    /**
     * Null path info plus a matching request URI means a wrapper built with "/app.css" reports
     * both servlet path and URI as "/app.css", with no context path prefix.
     */
    public String getPathInfo() {
        return null;
    }

    public String getServletPath() {
        return servletPath;
    }

    public String getRequestURI() {
        return servletPath;
    }

}
