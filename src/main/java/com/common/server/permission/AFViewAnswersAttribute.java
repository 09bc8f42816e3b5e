/*
 * Maps the view_answers flag of a perm_roles row as a Hibernate entity identified by role_id, with
 * the role and project id columns read-only. Optimistic locking is disabled, so writes do not
 * compare a version before they update.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the ViewAnswers Attribute
 * of a role in the perm_roles table.
 */

@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFViewAnswersAttribute {
	
	/**
	 * Column name constant, shared with the flag mapping below.
	 */
	public static final String COLUMN_VIEW_ANSWERS = "view_answers";

	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;
	
	/**
	 * Writes through this entity change only this flag, because the id and project mappings
	 * exclude themselves from INSERT and UPDATE.
	 */
	@Column(name= COLUMN_VIEW_ANSWERS, updatable=true)
	private Boolean viewAnswers;

	public AFViewAnswersAttribute() {}

	public AFViewAnswersAttribute(String roleId, String projectId, boolean viewAnswers) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.viewAnswers = viewAnswers;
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
	 * Returns the wrapper; a NULL column value comes back as null rather than false.
	 */
	public Boolean isViewAnswers() {
			return viewAnswers;
	}

	public void setViewAnswers(Boolean viewAnswers) {
		this.viewAnswers = viewAnswers;
	}
}
