/*
 * Servlet filter that removes one fixed path element from the request path before the rest of the
 * chain runs. The element is fixed in the constructor; init and destroy do nothing.
 */
package com.common.server.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Static resources are linked with the build's fingerprint in their path (e.g.
 * "/images/31990/chart/x.gif") so that a new build is loaded anew; this filter takes the
 * fingerprint out and hands the request on as addressed to the resource itself
 * ("/images/chart/x.gif").
 */
public class ResourceFilter implements Filter {

	private final String fingerprint;

	public ResourceFilter(String fingerprint) {
		// Kept with slashes on both sides so only a whole path element matches: '31990' becomes
		// '/31990/'.
		this.fingerprint = "/" + fingerprint + "/";
	}

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) request;
		// The full path within the context: the servlet path plus the path info when there is one.
		String path = req.getServletPath() + (req.getPathInfo() == null ? "" : req.getPathInfo());
		int i = path.indexOf(fingerprint);
		if (i >= 0) {
			// Keeps the text before the match and resumes at the match's closing slash. For
			// '/images/31990/chart/x.gif', i is 7 and 7+7-1 is 13, giving '/images' plus
			// '/chart/x.gif'. Only the first occurrence is removed.
			request = new ServletPathRequestWrapper(this, req, path.substring(0, i) + path.substring(i + fingerprint.length() - 1));
		}
		// Requests that lack the fingerprint go on unchanged.
		chain.doFilter(request, response);
	}

	public void destroy() {
	}
}
