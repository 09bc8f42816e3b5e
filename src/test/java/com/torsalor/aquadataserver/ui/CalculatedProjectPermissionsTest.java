/*
 * Builds CalculatedProjectPermissions for a project's owner and for another user, neither holding
 * any role, and checks which project-page flags each gets.
 */
package com.torsalor.aquadataserver.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.UUID;

import org.junit.Test;

/** The project pages' permission flags of a user without roles. */
public class CalculatedProjectPermissionsTest {

	private static AFUser user() {
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName("user-" + user.getUserId());
		return ApplicationServices.getDao().save(user);
	}

	@Test
	public void theOwnerAloneSeesUsersAndRolesWithoutAPermission() {
		// Runs inside the test, before user(), because user() saves through the DAO that init sets
		// up.
		ApplicationServices.init();
		AFUser owner = user();
		AFProject project = new AFProject();
		project.setProjectId(UUID.randomUUID().toString());
		// The project is never saved; only its id and owner are set.
		project.setOwner(owner);

		CalculatedProjectPermissions ofOwner = new CalculatedProjectPermissions(project, owner);
		assertTrue(ofOwner.isAllowViewProjectUsers());
		assertTrue(ofOwner.isAllowViewProjectRoles());
		// Ownership grants the users and roles views but not connections.
		assertFalse(ofOwner.isAllowViewConnections());

		CalculatedProjectPermissions ofOther = new CalculatedProjectPermissions(project, user());
		// Another user without roles gets neither the users view nor SQL.
		assertFalse(ofOther.isAllowViewProjectUsers());
		assertFalse(ofOther.isAllowViewSql());
	}
}
