package com.common.server.permission;

/**
 * A business object with permissions, accessed by the permission system in a common way.
 */
public interface PermissionAware {
	
	public String getProjectId();
	
	/**
	 * This returns the user that owns this permissions holder.
	 */
	public PermissionUser getOwner();
	
	/**
	 * Reports whether the object is public, apart from any role permissions.
	 */
	public boolean getPublic();
}
