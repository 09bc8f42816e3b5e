/*
 * Hibernate entity for one row of the connections table, tying a connection to its project, folder
 * and owning user. The fields carry the annotations, so Hibernate reads and writes them directly
 * rather than through the setters. Optimistic locking is off, so no version check guards
 * concurrent updates. The owner is loaded as an AFUser through owner_id, and the properties come
 * from a lazy one-to-many keyed by connection_id.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

/**
 * A database server connection of a project, in a folder, with its properties.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "connections")
public class AFConnection {

	/**
	 * No generator is declared, so the string id must be set before the entity is saved.
	 */
	@Id
	@Column(name = "connection_id")
	private String _connectionId;
	@Column(name = "project_id")
	private String _projectId;
	@Column(name = "folder_id")
	private String _folderId;
	@Column(name = "name")
	private String _name;
	/**
	 * With NotFoundAction.IGNORE, an owner_id that matches no user row yields a null owner instead
	 * of a load error, so callers of getOwner must allow for null.
	 */
	@OneToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "owner_id")
	private AFUser _owner;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	@Column(name = "updated_date")
	private Timestamp _updatedDate;
	/** Loaded lazily: read it while the session is open. */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "connection_id", insertable = false, updatable = false)
	private List<AFConnectionProperty> _properties;

	public String getConnectionId() { return _connectionId; }
	public void setConnectionId(String connectionId) { _connectionId = connectionId; }

	public String getProjectId() { return _projectId; }
	public void setProjectId(String projectId) { _projectId = projectId; }

	public String getFolderId() { return _folderId; }
	public void setFolderId(String folderId) { _folderId = folderId; }

	public String getName() { return _name; }
	public void setName(String name) { _name = name; }

	public AFUser getOwner() { return _owner; }
	public void setOwner(AFUser owner) { _owner = owner; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

	public Timestamp getUpdatedDate() { return _updatedDate; }
	public void setUpdatedDate(Timestamp updatedDate) { _updatedDate = updatedDate; }

	/**
	 * The join column is neither inserted nor updated from this side. Setting a new list therefore
	 * changes only the in-memory list, not which property rows point at this connection.
	 */
	public List<AFConnectionProperty> getProperties() { return _properties; }
	public void setProperties(List<AFConnectionProperty> properties) { _properties = properties; }
}
