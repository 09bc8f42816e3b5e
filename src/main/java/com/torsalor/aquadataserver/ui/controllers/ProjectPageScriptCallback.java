package com.torsalor.aquadataserver.ui.controllers;

import aqua.script.engine.api.callback.AquaScriptCallback;

import com.torsalor.aquadataserver.ui.pages.project.ProjectWorkspacePage;

/**
 * A simple callback invoked after executing an AquaScript.
 */
final class ProjectPageScriptCallback implements AquaScriptCallback {

	final ProjectWorkspacePage page;

	ProjectPageScriptCallback(ProjectWorkspacePage page) {
		this.page = page;
	}

	@Override
	public void aquaScriptCompleted() {
		// do nothing
	}

	@Override
	public void aquaScriptError(Throwable e) {
		// Only errors reach the page; completion and printed messages are dropped.
		page.setError(e);
	}

	@Override
	public void aquaScriptPrint(String msg) {
		// do nothing
	}
}
