/*
 * Carries the root of a project's connection folder tree for the browse view. The tree is set from
 * outside, and the request constructor lets the page read its sort parameters.
 */
package com.torsalor.aquadataserver.ui.pages.connection;

import com.torsalor.aquadataserver.core.project.AFConnectionFolder;
import com.torsalor.aquadataserver.ui.pages.project.ProjectPage;

import javax.servlet.http.HttpServletRequest;

/**
 * The connection folders of a project, as a tree.
 */
public class BrowseConnectionsPage extends ProjectPage {

	private AFConnectionFolder connectionFolderTree;

	public BrowseConnectionsPage(HttpServletRequest request) {
		super(request);
	}

	@Override
	public String getPageTitle() {
		return "Connections";
	}

	public AFConnectionFolder getConnectionFolderTree() {
		return connectionFolderTree;
	}

	public void setConnectionFolderTree(AFConnectionFolder connectionFolderTree) {
		this.connectionFolderTree = connectionFolderTree;
	}
}
