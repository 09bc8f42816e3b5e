/*
 * Holds the project and an error set after a failed run; only the no-argument constructor exists,
 * so the page keeps no request.
 */
package com.torsalor.aquadataserver.ui.pages.project;

/**
 * The project's workspace: its dashboard script run, and that run's error.
 */
public class ProjectWorkspacePage extends ProjectPage {

	private Throwable error;

	@Override
	public String getPageTitle() {
		return "Workspace";
	}

	public Throwable getError() {
		return error;
	}

	public void setError(Throwable error) {
		this.error = error;
	}
}
