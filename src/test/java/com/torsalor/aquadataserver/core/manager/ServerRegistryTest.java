/*
 * Stores registry entries by name and group, with a saved user as the one who set them, and checks
 * that a fresh ServerRegistry sees them after load. Each test uses a new random group, so rows
 * from earlier runs never match.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerRegistryTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savesChangedEntriesAndLoadsThemBackOverwritingByReplace() {
		AFUser admin = new AFUser();
		admin.setUserId(UUID.randomUUID().toString());
		admin.setUserName("registry-" + admin.getUserId());
		ApplicationServices.getDao().save(admin);
		String group = "group-" + UUID.randomUUID();

		ServerRegistry registry = new ServerRegistry();
		registry.load();
		// A group that has never been saved has no entry.
		assertNull(registry.getEntry("mail.host", group));
		registry.setEntry("mail.host", group, "first", admin);
		registry.save();

		ServerRegistry loaded = new ServerRegistry();
		loaded.load();
		assertEquals("first", loaded.getEntry("mail.host", group).getValue());
		// Entries just loaded come back not marked as updated.
		assertFalse(loaded.getEntry("mail.host", group).isUpdated());

		// the same name and group again: the insert is a REPLACE, so the row is overwritten
		loaded.setEntry("mail.host", group, "second", admin);
		loaded.save();
		ServerRegistry reloaded = new ServerRegistry();
		reloaded.load();
		assertEquals("second", reloaded.getEntry("mail.host", group).getValue());
	}

	@Test
	public void keepsEverySettingOfOneUser() {
		AFUser admin = new AFUser();
		admin.setUserId(UUID.randomUUID().toString());
		admin.setUserName("registry-" + admin.getUserId());
		ApplicationServices.getDao().save(admin);
		String group = "group-" + UUID.randomUUID();

		// There is no load before setEntry here, and save still writes both new entries.
		ServerRegistry registry = new ServerRegistry();
		registry.setEntry("mail.host", group, "host", admin);
		registry.setEntry("mail.port", group, "25", admin);
		registry.save();
		ServerRegistry loaded = new ServerRegistry();
		loaded.load();
		assertEquals("host", loaded.getEntry("mail.host", group).getValue());
		// Two names in one group from one user are both kept, so saving one does not overwrite the
		// other.
		assertEquals("25", loaded.getEntry("mail.port", group).getValue());
	}
}
