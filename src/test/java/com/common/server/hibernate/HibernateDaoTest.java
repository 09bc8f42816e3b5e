/*
 * Exercises the DAO against the application's database after ApplicationServices.init has set it
 * up once for the class. One test takes a user row through save, the three update styles, a
 * criteria query run through execute, and delete. The other checks that an exception thrown inside
 * an execute callback leaves no row behind, even after an explicit flush. Random UUIDs keep rows
 * from other runs out of the counts and lookups.
 */
package com.common.server.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;
import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate3.HibernateCallback;

public class HibernateDaoTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savesReadsChangesAndDeletesARow() {
		HibernateDao dao = ApplicationServices.getDao();
		// Counting before the save lets the test work with however many users are already stored.
		int before = dao.getCount(AFUser.class);
		final String id = UUID.randomUUID().toString();
		AFUser user = new AFUser();
		user.setUserId(id);
		user.setUserName("dao-" + id);
		dao.save(user);
		assertEquals(before + 1, dao.getCount(AFUser.class).intValue());

		// Each field is changed through a different write method, so the single read below shows
		// that all three took effect.
		user.setEmail("a@example.test");
		dao.update(user);
		user.setFirstName("First");
		dao.saveOrUpdate(user);
		user.setLastName("Last");
		dao.merge(user);
		AFUser read = dao.get(AFUser.class, id);
		assertEquals("a@example.test", read.getEmail());
		assertEquals("First", read.getFirstName());
		assertEquals("Last", read.getLastName());

		List<?> found = dao.execute(new HibernateCallback<List<?>>() {
			public List<?> doInHibernate(Session session) {
				// The random suffix in the user name means exactly one row can match.
				return session.createCriteria(AFUser.class).add(Restrictions.eq("_userName", "dao-" + id)).list();
			}
		});
		assertEquals(1, found.size());

		dao.delete(read);
		assertNull(dao.get(AFUser.class, id));
	}

	@Test
	public void aFailingCallbackSavesNothing() {
		final String id = UUID.randomUUID().toString();
		try {
			ApplicationServices.getDao().execute(new HibernateCallback<Object>() {
				public Object doInHibernate(Session session) {
					AFUser user = new AFUser();
					user.setUserId(id);
					// Flushing sends the insert to the database inside the callback, so the null
					// read after the exception shows the row was rolled back, not merely never
					// written.
					ApplicationServices.getDao().save_without_callback(user);
					session.flush();
					throw new IllegalStateException("after the insert");
				}
			});
			fail();
		} catch (IllegalStateException expected) {
		}
		assertNull(ApplicationServices.getDao().get(AFUser.class, id));
	}
}
