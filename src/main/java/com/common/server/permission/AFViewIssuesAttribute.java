/*
 * Maps the view_issues flag of a role in perm_roles as a Hibernate entity keyed by role_id, with
 * role and project ids kept read-only. With optimistic lock type NONE, an update writes the flag
 * without checking whether the row changed since it was loaded.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the ViewIssues Attribute
 * of a role in the perm_roles table.
 */
@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFViewIssuesAttribute {
	
	/**
	 * Column name constant for the flag, referenced by its mapping.
	 */
	public static final String COLUMN_VIEW_ISSUES = "view_issues";
	
	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;
	
	/**
	 * The only mapping marked updatable here, so persisting an instance writes just this flag.
	 */
	@Column(name= COLUMN_VIEW_ISSUES, updatable=true)
	private Boolean viewIssues;

	public AFViewIssuesAttribute() {}
	
	public AFViewIssuesAttribute(String roleId, String projectId, boolean viewIssues) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.viewIssues = viewIssues;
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
	 * A NULL column loads as null; callers should test for it before unboxing.
	 */
	public Boolean isViewIssues() {
		return viewIssues;
	}
	
	public void setViewIssues(Boolean viewIssues) {
		this.viewIssues = viewIssues;
	}

}
