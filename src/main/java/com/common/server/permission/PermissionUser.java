package com.common.server.permission;

/**
 * A user as seen by the permission system, holding its cached permissions
 * and the time they were last updated.
 */
public interface PermissionUser {
	
	public boolean getIsAdmin();
	
	public boolean isAnonymous();
	
	public String getUserId();
	
	public PermissionRegistry getPermissions();
    
    /**
     * The set and its last-updated value are separate setters, so both must be set together to
     * stay consistent.
     */
    public void setPermissions(PermissionRegistry permissions);
    
    public long getPermissionsLastUpdated();
    
    public void setPermissionsLastUpdated(long permissionsLastUpdated);
}
