/*
 * Contract for permission checks and per-project role assignment.
 * ProjectManagerImpl.grantMemberRole reads a user's current roles through getRoleUsers and writes
 * the whole list back through assignRoles.
 */
package com.torsalor.aquadataserver.core.manager;

import com.common.server.permission.AFPermissionRoleUser;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;

/**
 * Permission checks and role assignments, as the pages and managers call them.
 */
public interface PermissionManager {

	public boolean hasPermission(AFUser user, AFProject project, int objectId, int operationId);

	public Boolean checkPermission(AFUser user, AFProject project, int objectId, int operationId);

	/**
	 * grantMemberRole passes the complete list of role id strings for the user in the project: the
	 * old ids plus the new one.
	 */
	public void assignRoles(String projectId, String userId, List roles);

	public List<AFPermissionRoleUser> getRoleUsers(String projectId, String userId);
}
