/*
 * Groups permissions under a string id and a display name, keeping them in an ordered list. The
 * constants are the ids of the system-level and project-level groups.
 */
package com.torsalor.aquadataserver.core.permission;

import java.util.LinkedList;
import java.util.List;

public class PermissionGroup {
	
	/**
	 * The string values themselves are the ids, so renaming a constant is harmless but editing a
	 * value changes the id that other code sees.
	 */
	public static final String SYSTEM_GROUP_OVERVIEW = "overviewGroup";
	public static final String SYSTEM_GROUP_SYSTEM_SETTINGS = "systemSettingsGroup";
	public static final String SYSTEM_GROUP_USERS_AND_ROLES = "usersAndRolesGroup";
	public static final String SYSTEM_GROUP_LOGIN_ATTEMPTS = "loginAttemptsGroup";
	public static final String SYSTEM_GROUP_PROJECTS = "projectsGroup";
	public static final String SYSTEM_GROUP_EMAIL = "emailGroup";
	public static final String SYSTEM_GROUP_ACTIVATION = "activationGoupr";
	public static final String SYSTEM_GROUP_SCHEDULER = "schedulerGroup";
	public static final String SYSTEM_GROUP_AQUSCRIPTS = "aquaScriptGroup";
	
	public static final String PROJECT_GROUP_PROJECT = "projectGroup";
	public static final String PROJECT_GROUP_USERS_AND_ROLES = "projectUserGroup";
	public static final String PROJECT_GROUP_AQUASCRIPTS = "projectAquaScriptsGroup";
	public static final String PROJECT_GROUP_SERVERS = "serversGroup";
	public static final String PROJECT_GROUP_USERFILES = "userFilesGroup";
	public static final String PROJECT_GROUP_QUERY = "queryGroup";
	public static final String PROJECT_GROUP_SCHEDULED_JOBS = "scheduledJobesGroup";
	public static final String PROJECT_GROUP_WORKSPACE = "workspaceGroup";
	
	private String id;
	private String name;

	/**
	 * Starts as an empty list so addPermission works on a new group; setPermissions can later
	 * replace it, even with null.
	 */
	private List<AFPermissionADS> permissions = new LinkedList<AFPermissionADS>();

	public PermissionGroup(String _id, String _name) {
		this.id = _id;
		this.name = _name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Appends in call order with no duplicate check, and does not set the permission's group
	 * field.
	 */
	public void addPermission(AFPermissionADS permission) {
		permissions.add(permission);
	}

	public List<AFPermissionADS> getPermissions() {
		// The live list is returned, so callers that change it change the group's contents.
		return permissions;
	}

	public void setPermissions(List<AFPermissionADS> permissions) {
		this.permissions = permissions;
	}
}
