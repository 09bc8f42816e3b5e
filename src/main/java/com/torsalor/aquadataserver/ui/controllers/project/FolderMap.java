/*
 * Node of a folder tree: it holds a folder object, which stays null until setFolder, and a map
 * from string keys to child nodes that callers fill through getMap.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import java.util.HashMap;
import java.util.Map;

class FolderMap {
	private Map<String, FolderMap> map;
	private Object folder;
	
	final ProjectFileParser parser;
	
	FolderMap(ProjectFileParser parser) {
		this.parser = parser;

		map = new HashMap<String, FolderMap>();
		folder = null;
	}
	
	public Map<String, FolderMap> getMap() {
		return map;
	}
	
	public Object getFolder() {
		return folder;
	}
	
	public void setFolder(Object folder) {
		this.folder = folder;
	}
}
