/*
 * Hibernate entity for one row of connection_folders, with a parent link that forms a tree of
 * folders within a project. Only the id, project, name, parent and created date are stored. The
 * children and connections lists are transient: Hibernate never loads or saves them, and they stay
 * null until a caller builds the tree in memory.
 */
package com.torsalor.aquadataserver.core.project;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

/**
 * A folder of a project's connections; the tree's children and connections are filled in memory.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "connection_folders")
public class AFConnectionFolder {

	@Id
	@Column(name = "folder_id")
	private String _folderId;
	@Column(name = "project_id")
	private String _projectId;
	@Column(name = "name")
	private String _name;
	/**
	 * Both a null parent_id and one that names a missing row, which NotFoundAction.IGNORE
	 * tolerates, leave the parent null. As a ManyToOne, the parent is fetched eagerly by default.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "parent_id")
	private AFConnectionFolder _parentFolder;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	@Transient
	private List<AFConnectionFolder> children;
	@Transient
	private List<AFConnection> connections;

	public String getFolderId() { return _folderId; }
	public void setFolderId(String folderId) { _folderId = folderId; }

	public String getProjectId() { return _projectId; }
	public void setProjectId(String projectId) { _projectId = projectId; }

	public String getName() { return _name; }
	public void setName(String name) { _name = name; }

	public AFConnectionFolder getParentFolder() { return _parentFolder; }
	public void setParentFolder(AFConnectionFolder parentFolder) { _parentFolder = parentFolder; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

	/**
	 * The list that was set last is returned directly. Nothing keeps it consistent with the
	 * children's parent links.
	 */
	public List<AFConnectionFolder> getChildren() { return children; }
	public void setChildren(List<AFConnectionFolder> children) { this.children = children; }

	public List<AFConnection> getConnections() { return connections; }
	public void setConnections(List<AFConnection> connections) { this.connections = connections; }
}
