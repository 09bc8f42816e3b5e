package com.torsalor.aquadataserver.ui.controllers;

import com.torsalor.aquadataserver.ui.beans.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

import server.core.security.login.SignIn;

/**
 * Runs before every handler: a session without a user is signed in (by the sign-in service).
 */
public class AppInterceptor extends HandlerInterceptorAdapter {

	@Autowired
	protected UserSession userSession;

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		if (!userSession.isLoggedIn()) {
			SignIn.signIn(userSession);
		}
		return true;
	}
}
