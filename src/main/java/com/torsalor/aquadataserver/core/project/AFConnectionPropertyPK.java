package com.torsalor.aquadataserver.core.project;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite identifier of a connection property. It is Serializable, as Hibernate requires for
 * identifier classes.
 */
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
	 * Keeps Object identity: two keys holding the same three values are not equal and usually hash
	 * differently.
	 */
	@Override
	public boolean equals(Object other) {
		return super.equals(other);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
