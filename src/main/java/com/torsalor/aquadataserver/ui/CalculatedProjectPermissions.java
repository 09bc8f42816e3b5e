/*
 * Works out a fixed set of yes/no permissions for one user on one project and exposes them through
 * read-only getters for the user interface. The constructor asks the application's permission
 * manager about each object and operation pair straight away. The results are therefore a
 * snapshot: later changes to roles or ownership show up only when a new instance is built.
 */
package com.torsalor.aquadataserver.ui;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.manager.PermissionManager;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectDTO;
import com.torsalor.aquadataserver.core.user.AFUser;

public class CalculatedProjectPermissions
{
    /**
     * Taken from the application services as each instance is created; field initialisers run
     * before the constructor body, so the manager is ready for the checks there.
     */
    private PermissionManager permissionManager = ApplicationServices.getPermissionManager();
    boolean allowViewScheduleTask;
    boolean allowViewWorkspace;
    boolean allowViewAquaScripts;
    boolean allowViewConnections;
    boolean allowViewSettings;
    boolean allowViewProjectUsers;
    boolean allowViewProjectRoles;
    boolean allowExecuteSql;
    boolean allowViewSql;

    /**
     * Unwraps the DTO to its project and delegates, so both constructors compute exactly the same
     * flags.
     */
    public CalculatedProjectPermissions(AFProjectDTO project, AFUser user)
    {
        this(project.getAFProject(), user);
    }

    public CalculatedProjectPermissions(AFProject project, AFUser user)
    {
        allowViewScheduleTask = permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_SCHEDULE_TASK, AFPermissionADS.OP_VIEW);
        allowViewWorkspace = permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_PROJECT_WORKSPACE, AFPermissionADS.OP_VIEW);
        allowViewAquaScripts = permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_VIEW);
        allowViewConnections = permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_SERVER, AFPermissionADS.OP_VIEW);
        // Settings are visible if the user holds either the edit or the import-deploy operation on
        // the project.
        allowViewSettings = (permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_PROJECT, AFPermissionADS.OP_EDIT) || permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_PROJECT, AFPermissionADS.OP_IMPORT_DEPLOY));
        // The project owner gets this view with no permission check; anyone else needs the manage
        // operation on project user roles. The roles flag on the next line uses the same test, so
        // the two flags are always equal.
        allowViewProjectUsers = (user.equals(project.getOwner()) || permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_PROJECT_USER_ROLE, AFPermissionADS.OP_MANAGE));
        allowViewProjectRoles = (user.equals(project.getOwner()) || permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_PROJECT_USER_ROLE, AFPermissionADS.OP_MANAGE));
        allowExecuteSql = permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_SQL_QUERY, AFPermissionADS.OP_EXECUTE);
        // This flag checks the view operation on user files, not an operation on SQL queries.
        allowViewSql = permissionManager.hasPermission(user, project, AFPermissionADS.OBJ_USER_FILE, AFPermissionADS.OP_VIEW);
    }

	/**
	 * Returns the manager the checks were made with.
	 */
	public PermissionManager getPermissionManager() {
		return permissionManager;
	}

	public boolean isAllowViewScheduleTask() {
		return allowViewScheduleTask;
	}

	public boolean isAllowViewWorkspace() {
		return allowViewWorkspace;
	}

	public boolean isAllowViewAquaScripts() {
		return allowViewAquaScripts;
	}

	public boolean isAllowViewConnections() {
		return allowViewConnections;
	}

	public boolean isAllowViewSettings() {
		return allowViewSettings;
	}

	public boolean isAllowViewProjectUsers() {
		return allowViewProjectUsers;
	}

	public boolean isAllowViewProjectRoles() {
		return allowViewProjectRoles;
	}

	public boolean isAllowExecuteSql() {
		return allowExecuteSql;
	}

	public boolean isAllowViewSql() {
		return allowViewSql;
	}
    
}
