/*
 * Maps the view_discussions flag of a role row in perm_roles as a Hibernate entity keyed by
 * role_id. The role and project columns are neither inserted nor updated, and optimistic locking
 * is off, so saving an instance writes only the flag, with no concurrency check.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the ViewDiscussions Attribute
 * of a role in the perm_roles table.
 */

@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFViewDiscussionsAttribute {
	
	public static final String COLUMN_VIEW_DISCUSSIONS = "view_discussions";
	
	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;
	
	/**
	 * The one column this entity can change on an existing role row.
	 */
	@Column(name= COLUMN_VIEW_DISCUSSIONS, updatable=true)
	private Boolean viewDiscussions;

	public AFViewDiscussionsAttribute() {}
	
	/**
	 * Boxes the boolean argument, so a flag built here is never null.
	 */
	public AFViewDiscussionsAttribute(String roleId, String projectId, boolean viewDiscussions) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.viewDiscussions = viewDiscussions;
	}
	
	public String getRoleId() {
		return roleId;
	}
	
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	
	public String getProjectId() {
		return projectId;
	}
	
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	
	/**
	 * Can return null when the column is NULL, so unboxing the result without a check can throw.
	 */
	public Boolean isViewDiscussions() {
		return viewDiscussions;
	}
	
	public void setViewDiscussions(Boolean viewDiscussions) {
		this.viewDiscussions = viewDiscussions;
	}
}
