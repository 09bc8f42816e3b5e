/*
 * Saves one login attempt through LoginAttemptManager and checks that the count grows and that the
 * row reads back through the DAO. It then reads a first page of attempts.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFLoginAttempt;

import java.sql.Timestamp;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoginAttemptManagerTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savesAnAttemptAndCountsIt() {
		LoginAttemptManager manager = new LoginAttemptManager();
		long before = manager.countAll();
		AFLoginAttempt attempt = new AFLoginAttempt();
		attempt.setAttemptId(UUID.randomUUID().toString());
		attempt.setUserName("nobody");
		attempt.setClientIp("127.0.0.1");
		attempt.setLoginStatus(1);
		attempt.setTimestamp(new Timestamp(System.currentTimeMillis()));
		assertSame(attempt, manager.saveAttempt(attempt));
		// Only growth is asserted, not exactly before + 1.
		assertTrue(manager.countAll() > before);
		assertEquals("nobody", ApplicationServices.getDao().get(AFLoginAttempt.class, attempt.getAttemptId()).getUserName());
		// unsorted pages: no sort key, so no sort property is looked up
		assertEquals(Math.min(2L, manager.countAll()), manager.findAttempts(2, 0, null, null).size());
	}
}
