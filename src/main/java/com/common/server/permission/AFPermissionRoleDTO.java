/*
 * Carries a role's id, project id and raw permissions bytes between layers, with no persistence
 * mapping, validation or behaviour beyond plain getters and setters.
 */
package com.common.server.permission;

/**
 * Data transport object for domain object AFPermissionRole (Role).
 */
public class AFPermissionRoleDTO 
{
	///////////////////////////
	// Properties
	
	private String roleId;
	
	private String projectId;
	
	/**
	 * Holds the same byte form as the role entity's permissions column, and it is neither copied
	 * nor checked on get or set.
	 */
	private byte[] permissions;
	
	///////////////////////////
	// Getters and Setters

	public String getRoleId()
	{
		return roleId;
	}

	public String getProjectId()
	{
		return projectId;
	}

	public byte[] getPermissions()
	{
		return permissions;
	}

	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
	}

	public void setProjectId(String projectId)
	{
		this.projectId = projectId;
	}

	public void setPermissions(byte[] permissions)
	{
		this.permissions = permissions;
	}
}
