/*
 * Saves two users and turns off activity broadcasts in the target's profile. Then it records a
 * connection and a profile update and checks which activities reach the database, reading them
 * back by creator through a Hibernate criteria query.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.social.AFActivity;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.core.user.AFUserProfile;

import java.util.List;
import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate3.HibernateCallback;

public class ActivityManagerTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	/**
	 * Random ids and names keep rows from earlier runs from matching the queries.
	 */
	private static AFUser user() {
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName("activity-" + user.getUserId());
		ApplicationServices.getDao().save(user);
		return user;
	}

	private static List<AFActivity> activitiesOf(final String userId) {
		return ApplicationServices.getDao().execute(new HibernateCallback<List<AFActivity>>() {
			@SuppressWarnings("unchecked")
			public List<AFActivity> doInHibernate(Session session) {
				// The restriction names the mapped property _creatorId, since criteria queries
				// work on properties rather than columns.
				return session.createCriteria(AFActivity.class).add(Restrictions.eq("_creatorId", userId)).list();
			}
		});
	}

	@Test
	public void recordsAConnectionOnlyForUsersWhoBroadcast() {
		AFUser source = user();
		AFUser target = user();
		AFUserProfile quiet = AFUserProfile.newInstance(target.getUserId());
		quiet.setEnableActivityBroadcasts(false);
		UserProfileDao.saveUserProfile(quiet);

		ActivityManager.recordConnection(source, target);
		// The target does not broadcast, so this call is expected to record nothing.
		ActivityManager.recordProfileUpdateFor(target.getUserId());

		List<AFActivity> recorded = activitiesOf(source.getUserId());
		// Only the source's connection is stored: one row of type AddConnection, with the target's
		// user name as description and the target's id as object id.
		assertEquals(1, recorded.size());
		AFActivity connection = ActivityManager.getActivity(recorded.get(0).getActivityId());
		assertEquals(AFActivity.Type.AddConnection.toString(), connection.getActivityType());
		assertEquals(target.getUserName(), connection.getDescription());
		assertEquals(target.getUserId(), connection.getObjectId());
		// Nothing is stored under the target either, neither from the connection nor from the
		// profile update.
		assertTrue(activitiesOf(target.getUserId()).isEmpty());
	}
}
