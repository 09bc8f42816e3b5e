/*
 * Builds an in-memory catalogue of permission groups from the CATALOGUE and GROUPS tables in the
 * constructor, and answers permission checks from stored role rows. An admin passes every check at
 * once. For any other user, getRegistry returns the PermissionRegistry cached on the user, and
 * reloads it through the PermissionGroupDelegate once assignRoles has moved the static
 * rolesChanged stamp past the user's last load. assignRoles replaces a user's role rows in a
 * project through the application's dao. The catalogue methods copy, filter and sort the groups'
 * AFPermissionADS entries; getPermissions(projectId, roleId) lays a role's stored allow flags over
 * copies of those entries.
 */
package com.torsalor.aquadataserver.core.manager;

import com.common.server.hibernate.HibernateService;
import com.common.server.permission.AFPermission;
import com.common.server.permission.AFPermissionRoleUser;
import com.common.server.permission.PermissionRegistry;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.permission.PermissionGroup;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * The server's permissions: the checks of a user's rights on a project (or on the system), the
 * roles a user holds, and the catalogue of the permissions a role can be given, in their groups.
 * <p>
 * A user's rights are the stored permission rows of the roles the user holds, read into a
 * PermissionRegistry that the user keeps until a role assignment changes.
 */
public class AdsPermissionManager implements PermissionManager {

	/** The project id under which the system-wide roles and permissions are stored. */
	public static final String SYSTEM_LEVEL = "<SYSTEM_LEVEL>";

	/**
	 * Values for the type argument. getPermissionsByType compares only against TYPE_SYSTEM, so any
	 * other string, TYPE_PROJECT included, selects the project groups.
	 */
	public static final String TYPE_SYSTEM = "system";
	public static final String TYPE_PROJECT = "project";

	/** Each row: group index, object id, then the operations of the object. */
	private static final int[][] CATALOGUE = {
		{ 0, AFPermissionADS.OBJ_ADMIN_OVERVIEW, AFPermissionADS.OP_VIEW },
		{ 1, AFPermissionADS.OBJ_SYSTEM_SETTINGS, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_EDIT },
		{ 2, AFPermissionADS.OBJ_SYSTEM_USER_ROLE, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_MANAGE },
		{ 3, AFPermissionADS.OBJ_LOGIN_ATTEMPT_LOG, AFPermissionADS.OP_VIEW },
		{ 4, AFPermissionADS.OBJ_PROJECT_SYSTEM, AFPermissionADS.OP_ADD, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_EDIT, AFPermissionADS.OP_DELETE },
		{ 5, AFPermissionADS.OBJ_MAILER, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_EDIT },
		{ 6, AFPermissionADS.OBJ_ACTIVATION, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_MANAGE },
		{ 7, AFPermissionADS.OBJ_SCHEDULER, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_START_STOP },
		{ 8, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_VIEW_ANY, AFPermissionADS.OP_EXECUTE_ANY },
		{ 9, AFPermissionADS.OBJ_PROJECT, AFPermissionADS.OP_EDIT, AFPermissionADS.OP_IMPORT_DEPLOY },
		{ 10, AFPermissionADS.OBJ_PROJECT_USER_ROLE, AFPermissionADS.OP_MANAGE },
		{ 11, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_ADD, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_VIEW_ANY, AFPermissionADS.OP_EDIT, AFPermissionADS.OP_EDIT_ANY, AFPermissionADS.OP_DELETE, AFPermissionADS.OP_DELETE_ANY, AFPermissionADS.OP_EXECUTE, AFPermissionADS.OP_EXECUTE_ANY },
		{ 12, AFPermissionADS.OBJ_SERVER, AFPermissionADS.OP_ADD, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_VIEW_ANY, AFPermissionADS.OP_EDIT, AFPermissionADS.OP_EDIT_ANY, AFPermissionADS.OP_DELETE, AFPermissionADS.OP_DELETE_ANY },
		{ 13, AFPermissionADS.OBJ_USER_FILE, AFPermissionADS.OP_ADD, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_VIEW_ANY, AFPermissionADS.OP_EDIT, AFPermissionADS.OP_EDIT_ANY, AFPermissionADS.OP_DELETE, AFPermissionADS.OP_DELETE_ANY },
		{ 14, AFPermissionADS.OBJ_SQL_QUERY, AFPermissionADS.OP_EXECUTE, AFPermissionADS.OP_EXECUTE_ANY },
		{ 15, AFPermissionADS.OBJ_SCHEDULE_TASK, AFPermissionADS.OP_ADD, AFPermissionADS.OP_VIEW, AFPermissionADS.OP_VIEW_ANY, AFPermissionADS.OP_EDIT, AFPermissionADS.OP_EDIT_ANY, AFPermissionADS.OP_DELETE, AFPermissionADS.OP_DELETE_ANY, AFPermissionADS.OP_START_STOP },
		{ 16, AFPermissionADS.OBJ_PROJECT_WORKSPACE, AFPermissionADS.OP_VIEW },
	};

	/**
	 * Group ids by index; the first value of each CATALOGUE row indexes this array. The groups map
	 * takes its order from the first appearance of each group in CATALOGUE, and that order matches
	 * the indexes here only while each row names its own group in ascending order;
	 * getPermissionsByType relies on it through FIRST_PROJECT_GROUP.
	 */
	private static final String[] GROUPS = {
		PermissionGroup.SYSTEM_GROUP_OVERVIEW, PermissionGroup.SYSTEM_GROUP_SYSTEM_SETTINGS,
		PermissionGroup.SYSTEM_GROUP_USERS_AND_ROLES, PermissionGroup.SYSTEM_GROUP_LOGIN_ATTEMPTS,
		PermissionGroup.SYSTEM_GROUP_PROJECTS, PermissionGroup.SYSTEM_GROUP_EMAIL,
		PermissionGroup.SYSTEM_GROUP_ACTIVATION, PermissionGroup.SYSTEM_GROUP_SCHEDULER,
		PermissionGroup.SYSTEM_GROUP_AQUSCRIPTS,
		PermissionGroup.PROJECT_GROUP_PROJECT, PermissionGroup.PROJECT_GROUP_USERS_AND_ROLES,
		PermissionGroup.PROJECT_GROUP_AQUASCRIPTS, PermissionGroup.PROJECT_GROUP_SERVERS,
		PermissionGroup.PROJECT_GROUP_USERFILES, PermissionGroup.PROJECT_GROUP_QUERY,
		PermissionGroup.PROJECT_GROUP_SCHEDULED_JOBS, PermissionGroup.PROJECT_GROUP_WORKSPACE,
	};

	/** The index of the first project group in GROUPS. */
	private static final int FIRST_PROJECT_GROUP = 9;

	/**
	 * Indexed by an operation id's int value to build a permission's name. Every operation
	 * constant used in CATALOGUE must fall within these 16 slots, or the constructor throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] OPERATION_NAMES = { null, "add", null, "edit", "editAny", "delete", "deleteAny",
		"view", "viewAny", "execute", "executeAny", "startStop", null, "importDeploy", null, "manage" };

	/** When a role assignment last changed: a user's registry read before it is read again. */
	private static volatile long rolesChanged = System.currentTimeMillis();

	/**
	 * Catalogue groups by id in insertion order; they are filled once in the constructor and only
	 * read afterwards.
	 */
	private final Map<String, PermissionGroup> groups = new LinkedHashMap<String, PermissionGroup>();

	/**
	 * Created last in the constructor, after the catalogue is filled, because it is handed this
	 * manager; getRegistry loads user registries through it.
	 */
	private final PermissionGroupDelegate holder;

	public AdsPermissionManager(HibernateService service) {
		// Each row yields one AFPermissionADS per operation. The same object can appear in several
		// rows, as OBJ_AQUA_SCRIPT does in rows 8 and 11, and the group id inside each name keeps
		// those entries apart.
		for (int[] row : CATALOGUE) {
			String groupId = GROUPS[row[0]];
			PermissionGroup group = groups.get(groupId);
			// A group is created the first time a row names it, and its id also serves as its
			// display name.
			if (group == null) {
				group = new PermissionGroup(groupId, groupId);
				groups.put(groupId, group);
			}
			for (int i = 2; i < row.length; i++) {
				// The position is the number of entries already in the group, so a row with four
				// operations gives positions 0 to 3, counted from the first entry added to that
				// group.
				group.addPermission(new AFPermissionADS(null, null, null, row[1], row[i], false,
						groupId + "." + OPERATION_NAMES[row[i]], null, group, group.getPermissions().size()));
			}
		}
		holder = new PermissionGroupDelegate(this, service);
	}

	/** The permissions as a holder of the permission system. */
	public PermissionGroupDelegate getPermissionHolder() {
		return holder;
	}

	// ---- checks

	/** True where the user may do the operation on the object in the project (the system when null). */
	@Override
	public boolean hasPermission(AFUser user, AFProject project, int objectId, int operationId) {
		// With no user the check is denied, and no registry is looked up.
		if (user == null) {
			return false;
		}
		// Admins pass without loading a registry, so their role rows are never read here.
		if (user.getIsAdmin()) {
			return true;
		}
		// A null project maps to SYSTEM_LEVEL, so system-wide checks look up rows stored under
		// that id.
		return getRegistry(user).hasPermission(projectIdOf(project), objectId, operationId);
	}

	/**
	 * TRUE where the user may do the operation on any record (the even "any" operation), FALSE
	 * where only on the user's own records, null where not at all.
	 */
	@Override
	public Boolean checkPermission(AFUser user, AFProject project, int objectId, int operationId) {
		// Returns null, which per the contract means not allowed at all.
		if (user == null) {
			return null;
		}
		if (user.getIsAdmin()) {
			return Boolean.TRUE;
		}
		return getRegistry(user).getPermission(projectIdOf(project), objectId, operationId);
	}

	private static String projectIdOf(AFProject project) {
		// The mapping that sends system-wide checks to the rows stored under SYSTEM_LEVEL.
		return project == null ? SYSTEM_LEVEL : project.getProjectId();
	}

	/** The user's registry, read anew when none is kept or a role assignment changed since. */
	private PermissionRegistry getRegistry(AFUser user) {
		PermissionRegistry registry = user.getPermissions();
		// Reloads when nothing is cached or the cache is older than rolesChanged. The stamp is
		// process-wide, so one assignment makes every user reload on their next check, not only
		// the user who changed. For example, a user loaded at 1000, followed by assignRoles at
		// 1500, sets rolesChanged to 1501; the next check sees 1000 < 1501 and reloads.
		if (registry == null || user.getPermissionsLastUpdated() < rolesChanged) {
			registry = holder.fetchPermissions(user);
			user.setPermissions(registry);
			// The time is taken after the fetch has finished.
			user.setPermissionsLastUpdated(System.currentTimeMillis());
		}
		return registry;
	}

	// ---- roles

	/** The user's role assignments in the project. */
	@Override
	public List<AFPermissionRoleUser> getRoleUsers(String projectId, String userId) {
		return findRoleUsers(projectId, userId);
	}

	/** Gives the user exactly the roles (role ids) in the project. */
	@Override
	public void assignRoles(String projectId, String userId, List roles) {
		// Deletes every existing assignment of the user in the project before saving the new ones,
		// so the result is exactly the given list; an empty list removes all of the user's roles
		// there.
		for (AFPermissionRoleUser roleUser : findRoleUsers(projectId, userId)) {
			ApplicationServices.getDao().delete(roleUser);
		}
		// Each element must be a String role id, or the cast throws ClassCastException; a
		// duplicate id produces two rows, each with its own random UUID key.
		for (Object roleId : roles) {
			AFPermissionRoleUser roleUser = new AFPermissionRoleUser();
			roleUser.setRoleUserId(UUID.randomUUID().toString());
			roleUser.setRoleId((String) roleId);
			roleUser.setProjectId(projectId);
			roleUser.setUserId(userId);
			ApplicationServices.getDao().save(roleUser);
		}
		// Adding 1 puts the stamp strictly after any registry stamped in the same millisecond, so
		// the < test in getRegistry still triggers a reload.
		rolesChanged = System.currentTimeMillis() + 1;
	}

	private static List<AFPermissionRoleUser> findRoleUsers(String projectId, String userId) {
		// The criteria name the mapped properties _userId and _projectId and require both to
		// match.
		return find(DetachedCriteria.forClass(AFPermissionRoleUser.class).add(Restrictions.eq("_userId", userId))
				.add(Restrictions.eq("_projectId", projectId)));
	}

	private static List find(DetachedCriteria criteria) {
		// Returns a raw, unchecked list; callers assign it to the element type they expect.
		return ApplicationServices.getDao().getHibernateTemplate().findByCriteria(criteria);
	}

	// ---- the catalogue

	public String getName() {
		return "server";
	}

	public int getPosition() {
		return 0;
	}

	/** Every permission of the catalogue. */
	public List<AFPermission> getPermissions() {
		// Builds a new list on every call, with the groups in map order and each group's entries
		// in insertion order, unsorted.
		List<AFPermission> permissions = new ArrayList<AFPermission>();
		for (PermissionGroup group : groups.values()) {
			permissions.addAll(group.getPermissions());
		}
		return permissions;
	}

	/** Every stored permission row, of every role. */
	public List<AFPermission> getAllPermissions() {
		// Queries the database, unlike getPermissions, which returns only the in-memory catalogue.
		return find(DetachedCriteria.forClass(AFPermissionADS.class));
	}

	/** The catalogue's permissions of the type (TYPE_SYSTEM or TYPE_PROJECT), by group and position. */
	public List<AFPermission> getPermissionsByType(String type) {
		List<AFPermission> permissions = new ArrayList<AFPermission>();
		int index = 0;
		for (PermissionGroup group : groups.values()) {
			// Compares two booleans: a group is taken when its being before FIRST_PROJECT_GROUP
			// agrees with the type being TYPE_SYSTEM. For "system" that means map positions 0 to
			// 8; for any other type, null included, positions 9 onward. The index counts map
			// positions, not GROUPS indexes.
			if ((index++ < FIRST_PROJECT_GROUP) == TYPE_SYSTEM.equals(type)) {
				// Sorts a copy, so the group's own list keeps its insertion order.
				List<AFPermissionADS> sorted = new ArrayList<AFPermissionADS>(group.getPermissions());
				Collections.sort(sorted, new PermissionPositionComparator());
				permissions.addAll(sorted);
			}
		}
		return permissions;
	}

	/** The catalogue of the project's type, each permission allowed as the role's stored rows say. */
	public List<AFPermission> getPermissions(String projectId, String roleId) {
		// The role's rows are read once, before the loop.
		List<AFPermission> stored = findPermissions(projectId, roleId);
		List<AFPermission> permissions = new ArrayList<AFPermission>();
		// SYSTEM_LEVEL selects the system catalogue; every other project id selects the project
		// catalogue.
		for (AFPermission permission : getPermissionsByType(SYSTEM_LEVEL.equals(projectId) ? TYPE_SYSTEM : TYPE_PROJECT)) {
			// Project, role and allow are set on a new object, not on the catalogue entry.
			AFPermissionADS copy = new AFPermissionADS((AFPermissionADS) permission);
			copy.setProjectId(projectId);
			copy.setRoleId(roleId);
			for (AFPermission row : stored) {
				// Stored rows are matched to the catalogue by object id and operation id only.
				// When several rows match, the last one read sets allow; an entry with no matching
				// row keeps the allow value the copy started with.
				if (row.getObjectId() == copy.getObjectId() && row.getOperationId() == copy.getOperationId()) {
					copy.setAllow(row.getAllow());
				}
			}
			permissions.add(copy);
		}
		return permissions;
	}

	/** The role's stored permission rows in the project. */
	public List<AFPermission> findPermissions(String projectId, String roleId) {
		return find(DetachedCriteria.forClass(AFPermissionADS.class)
				.add(Restrictions.eq("_projectId", projectId)).add(Restrictions.eq("_roleId", roleId)));
	}

	/** The catalogue's permissions of the name, of the type when one is given. */
	public List<AFPermission> findByName(String name, String type) {
		List<AFPermission> permissions = new ArrayList<AFPermission>();
		// A null type searches the whole catalogue; any other type goes through
		// getPermissionsByType, so every non-system type means the project groups.
		for (AFPermission permission : type == null ? getPermissions() : getPermissionsByType(type)) {
			// The entry's name is always built in the constructor, so calling equals on it is
			// never a null call; a null name simply matches nothing.
			if (((AFPermissionADS) permission).getName().equals(name)) {
				permissions.add(permission);
			}
		}
		return permissions;
	}

	/** The catalogue's permissions of the type (names are the catalogue's keys in every locale). */
	public List<AFPermission> getPermissions(Locale locale, String type) {
		return getPermissionsByType(type);
	}

	/** The catalogue's permissions of the type in the one group named. */
	public List<AFPermission> getPermissions(Locale locale, String type, String groupId) {
		List<AFPermission> permissions = new ArrayList<AFPermission>();
		for (AFPermission permission : getPermissions(locale, type)) {
			// The group is the PermissionGroup attached at construction; an id that names no group
			// gives an empty list.
			if (((AFPermissionADS) permission).getGroup().getId().equals(groupId)) {
				permissions.add(permission);
			}
		}
		return permissions;
	}
}
