/*
 * Carries the root of a project's user file folder tree for the files view. With only the
 * no-argument constructor it has no request, so sortBy stays null.
 */
package com.torsalor.aquadataserver.ui.pages.sql;

import com.torsalor.aquadataserver.core.project.AFUserFileFolder;
import com.torsalor.aquadataserver.ui.pages.project.ProjectPage;

/**
 * The user file folders of a project, as a tree.
 */
public class BrowseSqlPage extends ProjectPage {

	private AFUserFileFolder treeRoot;

	@Override
	public String getPageTitle() {
		return "Files";
	}

	public AFUserFileFolder getTreeRoot() {
		return treeRoot;
	}

	public void setTreeRoot(AFUserFileFolder treeRoot) {
		this.treeRoot = treeRoot;
	}
}
