/*
 * Saves a fresh user, then changes its email and its system-level roles inside one Spring
 * TransactionTemplate through UserEditTransactionCallback, the way UserEditController uses it. The
 * first test reads both changes back from the store. The second test passes a role list that holds
 * an Integer; the resulting ClassCastException rolls the transaction back, so the stored email
 * stays the old one. ApplicationServices is initialised once, before any DAO or transaction call.
 */
package com.torsalor.aquadataserver.ui.controllers.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.pages.user.EditUserPage;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.transaction.support.TransactionTemplate;

/** A user's edit saved as UserEditController runs it: the user and the system roles together. */
public class UserEditTransactionCallbackTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	private static AFUser savedUser() {
		AFUser user = new AFUser();
		// A random id keeps each test's user distinct in the shared store, and the user name is
		// derived from that id.
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName("user-" + user.getUserId());
		user.setEmail("old@example.org");
		return ApplicationServices.getDao().save(user);
	}

	/**
	 * The email is changed on the in-memory object before the callback runs; the page carries the
	 * edited user to the callback, and the whole callback runs in one transaction.
	 */
	private static void edit(AFUser user, String email, List<?> roles) {
		user.setEmail(email);
		EditUserPage page = new EditUserPage(new MockHttpServletRequest());
		page.setEditUser(user);
		new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager())
				.execute(new UserEditTransactionCallback(new UserEditController(), page, roles));
	}

	@Test
	public void savesTheUserAndItsRoles() {
		String role = UUID.randomUUID().toString();
		AFUser user = savedUser();
		edit(user, "new@example.org", Arrays.asList(role));
		assertEquals("new@example.org", ApplicationServices.getDao().get(AFUser.class, user.getUserId()).getEmail());
		// Roles are read back under the "<SYSTEM_LEVEL>" scope key, and the first entry must be
		// the role just assigned.
		assertEquals(role, ApplicationServices.getPermissionManager().getRoleUsers("<SYSTEM_LEVEL>", user.getUserId()).get(0).getRoleId());
	}

	@Test
	public void aFailedRoleAssignmentLeavesTheUserUnchanged() {
		AFUser user = savedUser();
		try {
			// An Integer in the role list fails the cast inside the callback, after the email has
			// already been set on the object.
			edit(user, "new@example.org", Arrays.asList(Integer.valueOf(1)));
			fail();
		} catch (ClassCastException e) {
			// a role id that is no string
		}
		// The user is read from the store rather than from the edited object, so finding the old
		// email shows the update was rolled back.
		assertEquals("old@example.org", ApplicationServices.getDao().get(AFUser.class, user.getUserId()).getEmail());
	}
}
