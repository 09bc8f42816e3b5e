/*
 * Saves roles as permission rows, assigns them to a user in a project or at "<SYSTEM_LEVEL>", and
 * checks the manager's answers. hasPermission answers yes or no, while checkPermission gives null
 * for no access, FALSE for own-only access and TRUE for access to any item; admins pass and a null
 * user fails.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The permission checks over roles and permission rows that the test saves. */
public class AdsPermissionManagerTest {

	private PermissionManager manager;
	private AFUser user;
	private AFProject project;

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	/**
	 * Runs before each test, so each test gets a fresh user; the project is only given an id and
	 * is never saved.
	 */
	@Before
	public void saveUserAndProject() {
		manager = ApplicationServices.getPermissionManager();
		user = saveUser(false);
		project = new AFProject();
		project.setProjectId(UUID.randomUUID().toString());
	}

	private static AFUser saveUser(boolean admin) {
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName("perm-" + user.getUserId());
		user.setIsAdmin(admin);
		return ApplicationServices.getDao().save(user);
	}

	/** Saves a role of the project with the allowed object/operation pairs and returns its id. */
	private static String saveRole(String projectId, int... objectOperations) {
		String roleId = UUID.randomUUID().toString();
		// Reads the varargs in pairs, object then operation; an odd count throws
		// ArrayIndexOutOfBoundsException at the last i + 1.
		for (int i = 0; i < objectOperations.length; i += 2) {
			ApplicationServices.getDao().save(new AFPermissionADS(UUID.randomUUID().toString(), roleId, projectId,
					objectOperations[i], objectOperations[i + 1], true));
		}
		return roleId;
	}

	@Test
	public void rolesGrantOwnOrAnyAccessInTheirProjectOnly() {
		String role = saveRole(project.getProjectId(), 50, AFPermissionADS.OP_VIEW, 350, AFPermissionADS.OP_VIEW_ANY);
		manager.assignRoles(project.getProjectId(), user.getUserId(), Arrays.asList(role));

		assertTrue(manager.hasPermission(user, project, 50, 7));
		// OP_VIEW grants object 50 only for own items, hence FALSE rather than TRUE.
		assertEquals(Boolean.FALSE, manager.checkPermission(user, project, 50, 7));
		assertTrue(manager.hasPermission(user, project, 350, 7));
		assertEquals(Boolean.TRUE, manager.checkPermission(user, project, 350, 7));
		assertFalse(manager.hasPermission(user, project, 400, 7));
		// With no row for object 400, checkPermission returns null, not FALSE.
		assertNull(manager.checkPermission(user, project, 400, 7));

		AFProject other = new AFProject();
		other.setProjectId(UUID.randomUUID().toString());
		assertFalse(manager.hasPermission(user, other, 50, 7));
		// Roles bound to one project give nothing in another project or with no project.
		assertFalse(manager.hasPermission(user, null, 50, 7));
		assertEquals(1, manager.getRoleUsers(project.getProjectId(), user.getUserId()).size());
	}

	@Test
	public void newAssignmentsReachAUserWhosePermissionsWereRead() {
		// The user's permissions are read once before any role exists; the next check expects
		// assignRoles to change the answer after that read.
		assertFalse(manager.hasPermission(user, null, 1100, 7));
		String systemRole = saveRole("<SYSTEM_LEVEL>", 1100, AFPermissionADS.OP_VIEW);
		manager.assignRoles("<SYSTEM_LEVEL>", user.getUserId(), Arrays.asList(systemRole));
		assertTrue(manager.hasPermission(user, null, 1100, 7));

		// An empty list removes the user's earlier system-level assignment.
		manager.assignRoles("<SYSTEM_LEVEL>", user.getUserId(), Collections.emptyList());
		assertFalse(manager.hasPermission(user, null, 1100, 7));
		assertTrue(manager.getRoleUsers("<SYSTEM_LEVEL>", user.getUserId()).isEmpty());
	}

	@Test
	public void adminsPassAndNoUserFails() {
		AFUser admin = saveUser(true);
		// The admin holds no roles, yet passes for any object and operation, even with no project.
		assertTrue(manager.hasPermission(admin, project, 450, 7));
		assertEquals(Boolean.TRUE, manager.checkPermission(admin, null, 1250, 15));
		assertFalse(manager.hasPermission(null, project, 450, 7));
	}
}
