package com.torsalor.aquadataserver.ui.controllers;

import com.torsalor.aquadataserver.ui.beans.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * Password Expiration Rule Handling
 */
public class PasswordExpirationRuleInterceptor extends HandlerInterceptorAdapter {

	@Autowired
	protected UserSession userSession;

	/**
	 * Redirects a logged-in user with an expired password to the change
	 * password page.
	 */
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object object) throws Exception {

		// These paths stay reachable with an expired password. Without them the user could not
		// change it, log out or see errors, and the redirect would hit the change-password page
		// itself.
		if (request.getRequestURI().endsWith("/logo") || request.getRequestURI().endsWith("/change-password") || request.getRequestURI().endsWith("/logout")
				|| request.getRequestURI().startsWith("/app/error")) {
			// These URIs are allowed by Password Expiration Rule
		} else if (request.getSession().getAttribute("password.expired") != null && userSession.getUsernameEncoded() != null) {
			// A redirect happens only when the session flag is set and a user is logged in.
			// Returning false stops the remaining interceptors and the handler.
			response.sendRedirect("/app/user/settings/change-password");
			return false;
		}

		return true;
	}
}
