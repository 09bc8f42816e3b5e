/*
 * Maps one row of script_page_groups to an entity whose project, owner and creator are plain id
 * strings rather than joined objects. Optimistic locking is off, so a concurrent update overwrites
 * without any version check. The pages list is not persisted; callers fill it with setPages after
 * loading.
 */
package com.torsalor.aquadataserver.core.project;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "script_page_groups")
public class AFScriptPageGroup {

	/**
	 * There is no generated-value annotation, so the application must set the id before the first
	 * save.
	 */
	@Id
	@Column(name = "group_id")
	private String _groupId;

	@Column(name = "project_id")
	private String _projectId;

	@Column(name = "name")
	private String _name;

	@Column(name = "description")
	private String _description;

	@Column(name = "owner_id")
	private String _ownerId;

	@Column(name = "creator_id")
	private String _creatorId;

	/**
	 * Transient, so it is neither loaded nor saved and stays null until setPages is called.
	 */
	@Transient
	private List<AFScriptPage> _pages;

	public String getGroupId() {
		return _groupId;
	}

	public void setGroupId(String groupId) {
		this._groupId = groupId;
	}

	public String getProjectId() {
		return _projectId;
	}

	public void setProjectId(String projectId) {
		this._projectId = projectId;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public List<AFScriptPage> getPages() {
		return _pages;
	}

	public void setPages(List<AFScriptPage> scripts) {
		this._pages = scripts;
	}

	public String getOwnerId() {
		return _ownerId;
	}

	public void setOwnerId(String ownerId) {
		this._ownerId = ownerId;
	}

	public String getCreatorId() {
		return _creatorId;
	}

	public void setCreatorId(String creatorId) {
		this._creatorId = creatorId;
	}
}
