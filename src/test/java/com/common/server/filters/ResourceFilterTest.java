/*
 * Passes a mock request whose path carries a fingerprint segment through the resource filter, then
 * checks the request that reaches the end of the chain.
 */
package com.common.server.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/** A fingerprinted resource path handed on as the resource's own path. */
public class ResourceFilterTest {

	@Test
	public void takesTheFingerprintOutOfThePath() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/images/31990/chart/toolbar_chart_pie.gif");
		// Servlet path and path info are set apart from the URI, as a container would split them,
		// because the filter's output is checked on both.
		request.setServletPath("/images");
		request.setPathInfo("/31990/chart/toolbar_chart_pie.gif");
		MockFilterChain chain = new MockFilterChain();
		// The constructor argument is the fingerprint to remove, and it matches the segment right
		// after /images.
		new ResourceFilter("31990").doFilter(request, new MockHttpServletResponse(), chain);
		HttpServletRequest handedOn = (HttpServletRequest) chain.getRequest();
		assertEquals("/images/chart/toolbar_chart_pie.gif", handedOn.getServletPath());
		assertEquals("/images/chart/toolbar_chart_pie.gif", handedOn.getRequestURI());
		// The whole resource path moves into the servlet path, so nothing is left as path info.
		assertNull(handedOn.getPathInfo());
	}
}
