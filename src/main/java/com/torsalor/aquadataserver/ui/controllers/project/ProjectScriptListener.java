/*
 * Relays a running script's events to the HTTP response of a project request. Printed text goes
 * straight to the response writer, an error becomes a 500 reply carrying the exception message,
 * and completion does nothing.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import aquascript.engine.runtime.api.listener.AquaScriptListener;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

class ProjectScriptListener implements AquaScriptListener {
	final HttpServletResponse response;
	final ProjectController controller;
	
	ProjectScriptListener(ProjectController controller, HttpServletResponse response) {
		this.controller = controller;
		this.response = response;
	}
	
	@Override
	public void aquaScriptCompleted() {
	}

	@Override
	public void aquaScriptError(Throwable exception) {
		try {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, exception.getMessage());
		} catch (IOException x) {
			// The IOException is wrapped because the listener methods declare no checked
			// exceptions.
			throw new RuntimeException(x);
		}
	}

	@Override
	public void aquaScriptPrint(String text) {
		try {
			response.getWriter().write(text);
		} catch (IOException x) {
			throw new RuntimeException(x);
		}
	}
	
}
