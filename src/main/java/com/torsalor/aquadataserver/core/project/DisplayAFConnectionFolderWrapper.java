/*
 * Plain holder for one node of a connection-folder tree: its id, name, parent (as both id and
 * object), child folders and the connections it contains. No method links the fields, so whoever
 * builds the tree keeps parent, parent id and children consistent.
 */
package com.torsalor.aquadataserver.core.project;

import java.util.List;

public class DisplayAFConnectionFolderWrapper 
{
	private String folderId;
	
	private String name;
	
	/**
	 * Set separately from parentFolder; setting one does not update the other.
	 */
	private String parentFolderId;
	
	private DisplayAFConnectionFolderWrapper parentFolder;
	
	private List<DisplayAFConnectionFolderWrapper> children;
	
	private List<DisplayAFConnectionWrapper> connections;

	public String getFolderId() {
		return folderId;
	}

	public String getName() {
		return name;
	}

	public List<DisplayAFConnectionFolderWrapper> getChildren() {
		return children;
	}

	public List<DisplayAFConnectionWrapper> getConnections() {
		return connections;
	}

	public void setFolderId(String folderId) {
		this.folderId = folderId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setChildren(List<DisplayAFConnectionFolderWrapper> children) {
		this.children = children;
	}

	public void setConnections(List<DisplayAFConnectionWrapper> connections) {
		this.connections = connections;
	}

	public String getParentFolderId() {
		return parentFolderId;
	}

	public void setParentFolderId(String parentFolderId) {
		this.parentFolderId = parentFolderId;
	}

	public DisplayAFConnectionFolderWrapper getParentFolder() {
		return parentFolder;
	}

	public void setParentFolder(DisplayAFConnectionFolderWrapper parentFolder) {
		this.parentFolder = parentFolder;
	}
	
	
}
