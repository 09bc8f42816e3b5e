/*
 * JPA entity for one row of perm_role_users, linking a role id, a user id and a project id, all
 * Strings. The Hibernate annotation sets optimistic locking to NONE, so updates carry no version
 * check.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate database representation of a user's membership in a role of a project.
 */
@Entity
@Table(name = "perm_role_users")
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
public class AFPermissionRoleUser {

	/**
	 * Primary key; no generator is declared, so it must be set before saving.
	 */
	@Id
	@Column(name = "role_user_id")
	private String _roleUserId;

	/**
	 * HQL refers to these fields by their underscored names: PermissionHolder.fetchPermissions
	 * queries r._userId and r._roleId, so renaming a field breaks that query.
	 */
	@Column(name = "role_id")
	private String _roleId;

	@Column(name = "user_id")
	private String _userId;

	@Column(name = "project_id")
	private String _projectId;

	public String getRoleUserId() { return _roleUserId; }
	public void setRoleUserId(String roleUserId) { _roleUserId = roleUserId; }

	public String getRoleId() { return _roleId; }
	public void setRoleId(String roleId) { _roleId = roleId; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public String getProjectId() { return _projectId; }
	public void setProjectId(String projectId) { _projectId = projectId; }
}
