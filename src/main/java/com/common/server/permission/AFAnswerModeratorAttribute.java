/*
 * Maps the role id, the project id and the answer_moderator flag of a perm_roles row as a
 * Hibernate entity keyed by role_id. Optimistic locking is set to NONE, so Hibernate runs no
 * version or column check when it updates the row.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the AnswerModerator attribute
 * of a role in the perm_roles table.
 */

@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFAnswerModeratorAttribute {
	
	public static final String COLUMN_ANSWER_MODERATOR = "answer_moderator";

	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;
	
	/**
	 * This is the only column written through this entity, because role_id and role_project_id are
	 * mapped with insertable and updatable false.
	 */
	@Column(name=COLUMN_ANSWER_MODERATOR, updatable=true)
	private Boolean answerModerator;
	
	public AFAnswerModeratorAttribute() {}
	
	public AFAnswerModeratorAttribute(String roleId, String projectId, boolean answerModerator) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.answerModerator = answerModerator;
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
	 * Returns the Boolean wrapper, so a NULL column value comes back as null, and unboxing that
	 * into a boolean throws a NullPointerException.
	 */
	public Boolean isAnswerModerator() {
		return answerModerator;
	}

	public void setAnswerModerator(Boolean answerModerator) {
		this.answerModerator = answerModerator;
	}
}
