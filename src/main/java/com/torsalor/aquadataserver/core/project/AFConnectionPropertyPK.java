/*
 * Holds the three-part key of a connection property (connection, project and property name) as an
 * embeddable value whose fields Hibernate stores in the owning row's columns. It is Serializable
 * and compares by value, as embedded ids need, so separately built keys for the same row match in
 * lookups.
 */
package com.torsalor.aquadataserver.core.project;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AFConnectionPropertyPK implements Serializable {

	@Column(name = "connection_id")
	private String _connectionId;
	@Column(name = "project_id")
	private String _projectId;
	@Column(name = "prop_name")
	private String _name;

	public String getConnectionId() {
		return _connectionId;
	}

	public void setConnectionId(String connectionId) {
		_connectionId = connectionId;
	}

	public String getProjectId() {
		return _projectId;
	}

	public void setProjectId(String projectId) {
		_projectId = projectId;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	/**
	 * Compares by value: two keys holding the same three values are equal and hash alike.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof also admits subclasses, and a null argument fails it and returns false.
		if (!(other instanceof AFConnectionPropertyPK)) {
			return false;
		}
		AFConnectionPropertyPK that = (AFConnectionPropertyPK) other;
		return Objects.equals(_connectionId, that._connectionId) && Objects.equals(_projectId, that._projectId)
				&& Objects.equals(_name, that._name);
	}

	@Override
	public int hashCode() {
		// Combines the same three fields as equals; any of them may be null.
		return Objects.hash(_connectionId, _projectId, _name);
	}

}
