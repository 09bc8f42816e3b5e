/*
 * Plain holder of a connection's id, name and folder id, with no persistence mapping. All three
 * stay null until set, and nothing here checks that folderId names an existing folder.
 */
package com.torsalor.aquadataserver.core.project;

/**
 * A connection as the connection tree shows it, under the folder of its folder id.
 */
public class DisplayAFConnectionWrapper {

	private String connectionId;
	private String name;
	private String folderId;

	public String getConnectionId() { return connectionId; }
	public void setConnectionId(String connectionId) { this.connectionId = connectionId; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getFolderId() { return folderId; }
	public void setFolderId(String folderId) { this.folderId = folderId; }
}
