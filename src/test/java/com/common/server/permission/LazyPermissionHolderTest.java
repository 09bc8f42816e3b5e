/*
 * Checks that the lazy permission holder builds a user's permissions from stored role memberships
 * and permission rows, and then keeps the result. A user is put in one role for one project, rows
 * are saved for that role and for an unrelated role, and the registry the holder returns is
 * queried. A row saved afterwards, followed by getting back the very same registry object, shows
 * the load happens once per user.
 */
package com.common.server.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class LazyPermissionHolderTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	/** Only what fetching needs; the definitions are the permission manager's. */
	static class Holder extends LazyPermissionHolder {
		/**
		 * Fetching needs only the hibernate service; every other override returns null, zero or
		 * this, because the test goes through getPermissions(user) alone.
		 */
		Holder() { super(ApplicationServices.getHibernateService()); }
		public String getName() { return null; }
		public int getPosition() { return 0; }
		public List<AFPermission> getPermissions() { return null; }
		public List<AFPermission> getAllPermissions() { return null; }
		public List<AFPermission> getPermissions(String projectId, String roleId) { return null; }
		public List<AFPermission> getPermissionsByType(String type) { return null; }
		public List<AFPermission> findPermissions(String projectId, String roleId) { return null; }
		public List<AFPermission> getPermissions(Locale locale, String type) { return null; }
		public List<AFPermission> getPermissions(Locale locale, String type, String includeOrExclude) { return null; }
		public PermissionHolder forUser(PermissionUser user) { return this; }
	}

	/**
	 * Stores one permission row under a fresh id, holding the role, project, object id, operation
	 * id and whether it is allowed.
	 */
	private static void save(String roleId, String projectId, int objectId, int operationId, boolean allow) {
		ApplicationServices.getDao().save(new AFPermissionADS(UUID.randomUUID().toString(), roleId, projectId, objectId, operationId, allow));
	}

	@Test
	public void loadsTheRolesPermissionsOfTheUserOnce() {
		String project = UUID.randomUUID().toString();
		String role = UUID.randomUUID().toString();
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		// The membership ties the user to the role only within this project, which is why a random
		// project id turns up no permission.
		AFPermissionRoleUser member = new AFPermissionRoleUser();
		member.setRoleUserId(UUID.randomUUID().toString());
		member.setRoleId(role);
		member.setUserId(user.getUserId());
		member.setProjectId(project);
		ApplicationServices.getDao().save(member);
		save(role, project, 400, 7, true);   // view own scripts
		save(role, project, 300, 9, false);  // execute SQL: denied
		save(UUID.randomUUID().toString(), project, 50, 7, true); // another role's

		Holder holder = new Holder();
		PermissionRegistry permissions = holder.getPermissions(user);
		assertTrue(permissions.hasPermission(project, 400, 7));
		assertFalse(permissions.hasPermission(project, 300, 9));
		// The row for object 50 belongs to another role, so it gives this user nothing.
		assertFalse(permissions.hasPermission(project, 50, 7));
		// Only the role's allowed row is counted, not its denied one.
		assertEquals(1, permissions.countAllowed(project));
		// allowed on the odd operation only: the even one above it is not granted, so it is denied
		assertEquals(Boolean.FALSE, permissions.getPermission(project, 400, 7));
		assertNull(permissions.getPermission(project, 300, 9));
		// A project the user has no membership in yields false.
		assertFalse(permissions.hasPermission(UUID.randomUUID().toString(), 400, 7));

		// Reloading would make object 50 allowed, so getting back the same registry shows the
		// holder kept its first load.
		save(role, project, 50, 7, true);
		assertSame(permissions, holder.getPermissions(user));
	}
}
