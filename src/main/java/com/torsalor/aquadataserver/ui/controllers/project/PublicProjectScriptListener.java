/*
 * Relays script events for the public project controller. Each printed string is written to the
 * response as it arrives, and a script error sends status 500 with the exception's message.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import aquascript.engine.runtime.api.listener.AquaScriptListener;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

class PublicProjectScriptListener implements AquaScriptListener {
	final HttpServletResponse response;
	final PublicProjectController controller;
	
	PublicProjectScriptListener(PublicProjectController controller, HttpServletResponse response) {
		this.controller = controller;
		this.response = response;
	}
	
	@Override
	public void aquaScriptCompleted() {
	}

	@Override
	public void aquaScriptError(Throwable exception) {
		try {
			// Per the servlet API, sendError throws IllegalStateException if printed output has
			// already committed the response.
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, exception.getMessage());
		} catch (IOException x) {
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
