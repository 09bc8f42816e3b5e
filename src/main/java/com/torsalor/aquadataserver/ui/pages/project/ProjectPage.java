/*
 * Adds a project to the base page. Its two constructors match the base ones, so only the request
 * form reads sort parameters.
 */
package com.torsalor.aquadataserver.ui.pages.project;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;

import javax.servlet.http.HttpServletRequest;

/**
 * A page of one project; ProjectBaseController.createModel sets the project of the request's path.
 */
public abstract class ProjectPage extends AquaDataPage {

	private AFProject project;

	/**
	 * Leaves the request and sort fields unset.
	 */
	public ProjectPage() {
		super();
	}

	public ProjectPage(HttpServletRequest request) {
		super(request);
	}

	public AFProject getProject() {
		return project;
	}

	public void setProject(AFProject project) {
		this.project = project;
	}
}
