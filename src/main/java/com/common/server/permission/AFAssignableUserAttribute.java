/*
 * Maps the assignable flag of a perm_roles row, together with its role and project ids, as a
 * Hibernate entity keyed by role_id. It runs with no optimistic lock check, so an update only sets
 * the flag column on the matching row.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the Assignable User Attribute
 * of a role in the perm_roles table.
 */


@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFAssignableUserAttribute {

	public static final String COLUMN_ASSIGNABLE = "assignable";

	/**
	 * The id and project columns are left out of INSERT and UPDATE statements, so changing them
	 * with the setters has no effect on the stored row.
	 */
	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;
	
	@Column(name=COLUMN_ASSIGNABLE, updatable=true)
	private Boolean assignable;

	public AFAssignableUserAttribute() {}
	
	/**
	 * The primitive argument is autoboxed into the Boolean field, so an instance built here never
	 * holds a null flag.
	 */
	public AFAssignableUserAttribute(String roleId, String projectId, boolean assignable) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.assignable = assignable;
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
	 * A NULL column loads as null, and callers that unbox the result must handle that case.
	 */
	public Boolean isAssignable() {
		return assignable;
	}
	
	public void setAssignable(Boolean assignable) {
		this.assignable = assignable;
	}
}
