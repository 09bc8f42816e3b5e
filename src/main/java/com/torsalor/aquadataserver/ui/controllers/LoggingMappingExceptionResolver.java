package com.torsalor.aquadataserver.ui.controllers;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.SimpleMappingExceptionResolver;

/**
 * Logs an exception that a handler let through and shows it on the error view.
 */
public class LoggingMappingExceptionResolver extends SimpleMappingExceptionResolver {

	private static final Logger LOG = Logger.getLogger(LoggingMappingExceptionResolver.class.getName());

	public LoggingMappingExceptionResolver() {
		setDefaultErrorView("error");
		setExceptionAttribute("exception");
	}

	@Override
	protected ModelAndView doResolveException(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
		LOG.log(Level.WARNING, request.getRequestURI(), ex);
		return super.doResolveException(request, response, handler, ex);
	}
}
