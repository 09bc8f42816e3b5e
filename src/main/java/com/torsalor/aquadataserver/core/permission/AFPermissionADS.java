/*
 * Defines the permissions entity mapped to the "permissions" table, extending AFPermission with
 * operation and object code constants plus display data. A permission pairs an object code with an
 * operation code and an allow flag stored by the base class. Name, description, group and position
 * in group are transient, so they exist only in memory and are filled in through the constructors
 * or setters. The copy constructor clones a permission's rule and display data but not its id,
 * owner or target.
 */
package com.torsalor.aquadataserver.core.permission;

import com.common.server.permission.AFPermission;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "permissions")
public class AFPermissionADS extends AFPermission {

	/**
	 * Operation codes are not consecutive; 2, 12 and 14 are not defined here, so new codes must
	 * not reuse an existing value.
	 */
	public static final int OP_ADD = 1;
	public static final int OP_EDIT = 3;
	public static final int OP_EDIT_ANY = 4;
	public static final int OP_DELETE = 5;
	public static final int OP_DELETE_ANY = 6;
	public static final int OP_VIEW = 7;
	public static final int OP_VIEW_ANY = 8;
	public static final int OP_EXECUTE = 9;
	public static final int OP_EXECUTE_ANY = 10;
	public static final int OP_START_STOP = 11;

	public static final int OP_IMPORT_DEPLOY = 13;
	public static final int OP_MANAGE = 15;

	public static final int OBJ_DUMMY = 0;

	/**
	 * Object codes in this block step by 50 from 50 to 500.
	 */
	public static final int OBJ_SERVER = 50;
	public static final int OBJ_CHART = 100;
	public static final int OBJ_PROJECT = 150;
	public static final int OBJ_PROJECT_WORKSPACE = 200;
	public static final int OBJ_PROJECT_USER_ROLE = 250;
	public static final int OBJ_SQL_QUERY = 300;
	public static final int OBJ_USER_FILE = 350;
	public static final int OBJ_AQUA_SCRIPT = 400;
	public static final int OBJ_SCHEDULE_TASK = 450;
	public static final int OBJ_HOME_PAGE = 500;

	/**
	 * This second block of object codes steps by 50 from 1050 to 1500, kept apart from the first
	 * block.
	 */
	public static final int OBJ_PROJECT_SYSTEM = 1050;
	public static final int OBJ_ADMIN_OVERVIEW = 1100;
	public static final int OBJ_SYSTEM_USER_ROLE = 1150;
	public static final int OBJ_SYSTEM_SETTINGS = 1200;
	public static final int OBJ_ACTIVATION = 1250;
	public static final int OBJ_SCHEDULER = 1300;
	public static final int OBJ_MAILER = 1350;
	public static final int OBJ_LOGIN_ATTEMPT_LOG = 1400;
	public static final int OBJ_PROFILE_INFORMATION = 1450;
	public static final int OBJ_ACTIVITIES=1500;
	// ---- not persistent fields

	@Transient
	private String description;

	/**
	 * None of these transient fields is written to the table, so they are lost on reload unless
	 * set again.
	 */
	@Transient
	private String name;

	@Transient
	private PermissionGroup group;

	@Transient
	private int positionInGroup;

	public AFPermissionADS() {
		super();
	}

	public AFPermissionADS(AFPermissionADS copy) {
		// Id, owner and target are set to null, so the copy is an unsaved permission that keeps
		// object, operation, allow and display data; the group object is shared, not duplicated.
		this(null, null, null, copy._objectId, copy._operationId, copy._allow,
				copy.name, copy.description, copy.group, copy.positionInGroup);
	}

	public AFPermissionADS(String _id, String _ownerId, String _targetId,
			int _objectId, int _operationId, boolean _alow) {
		super(_id, _ownerId, _targetId, _objectId, _operationId, _alow);
	}

	public AFPermissionADS(String _id, String _ownerId, String _targetId,
			int _objectId, int _operationId, boolean _alow, String _name,
			String _description, PermissionGroup _group, int _positionInGroup) {
		super(_id, _ownerId, _targetId, _objectId, _operationId, _alow);

		this.name = _name;
		this.description = _description;
		this.group = _group;
		this.positionInGroup = _positionInGroup;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns null when the permission has no group, rather than an empty name.
	 */
	public String getDisplayGroupName() {
		String displayGroupName = null;
		if (group != null) {
			displayGroupName = group.getName();
		}
		return displayGroupName;
	}

	@Override
	public String toString() {
		// For a permission without a name this prints "null" followed by the allow flag.
		return getName() + " " + getAllow();
	}

	public PermissionGroup getGroup() {
		return group;
	}

	/**
	 * Setting the group does not add this permission to the group's own list; callers must also
	 * call addPermission if both sides should agree.
	 */
	public void setGroup(PermissionGroup group) {
		this.group = group;
	}

	public int getPositionInGroup() {
		return positionInGroup;
	}

	public void setPositionInGroup(int positionInGroup) {
		this.positionInGroup = positionInGroup;
	}

}
