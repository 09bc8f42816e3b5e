/*
 * Saves users and activities under random names and ids, then checks UserManager's listing order
 * and batch update. It also checks which activities ActivityManager.loadActivities puts in a
 * user's feed, before and after a connection and with and without a type filter.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.common.server.ui.pagination.Pagination;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.social.AFActivity;
import com.torsalor.aquadataserver.core.social.AFActivityDTO;
import com.torsalor.aquadataserver.core.social.AFPeopleConnection;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/** The user list and the activity feed, over rows the test saves. */
public class UserAndActivityListsTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	private static AFUser saveUser(String name) {
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName(name);
		return ApplicationServices.getDao().save(user);
	}

	@Test
	public void usersAreListedInTheOrderOfTheSortKey() {
		// The random prefix picks out this run's two users from all the others in the table.
		String prefix = "list-" + UUID.randomUUID() + "-";
		AFUser b = saveUser(prefix + "b");
		AFUser a = saveUser(prefix + "a");
		assertTrue(ids(UserManager.getAllUsers()).contains(b.getUserId()));

		List<String> sorted = new ArrayList<String>();
		// With the name sort and false, prefix-b is expected before prefix-a, so the order is
		// descending by user name.
		for (AFUser user : UserManager.listUsers(AFUser.SORT_BY_USER_NAME, false)) {
			// Users from other tests are skipped, including users without a name.
			if (user.getUserName() != null && user.getUserName().startsWith(prefix)) {
				sorted.add(user.getUserId());
			}
		}
		assertEquals(2, sorted.size());
		assertEquals(b.getUserId(), sorted.get(0));
		assertEquals(a.getUserId(), sorted.get(1));
	}

	@Test
	public void usersAreUpdatedTogetherWithTheirUpdateTime() {
		AFUser a = saveUser("batch-" + UUID.randomUUID());
		AFUser b = saveUser("batch-" + UUID.randomUUID());
		a.setFirstName("Ann");
		b.setFirstName("Bob");
		// Both users are written in one call, and each gets an updated date.
		UserManager.updateUsers(Arrays.asList(a, b));
		AFUser readA = ApplicationServices.getDao().get(AFUser.class, a.getUserId());
		assertEquals("Ann", readA.getFirstName());
		assertNotNull(readA.getUpdatedDate());
		assertEquals("Bob", ApplicationServices.getDao().get(AFUser.class, b.getUserId()).getFirstName());
	}

	private static List<String> ids(List<AFUser> users) {
		List<String> ids = new ArrayList<String>();
		for (AFUser user : users) {
			ids.add(user.getUserId());
		}
		return ids;
	}

	@Test
	public void feedHoldsOwnPublicAndConnectionsActivitiesWithoutComments() throws Exception {
		AFUser me = saveUser("feed-" + UUID.randomUUID());
		AFUser other = saveUser("feed-" + UUID.randomUUID());
		// At first, the activities another user shares with 0 or 1 stay out of my feed, while the
		// one shared with 99 and my own share reach it.
		AFActivity mine = ActivityManager.createShareActivity(me.getUserId(), 0, "mine", null, null);
		// A Comment pointing at my activity's id, also given 99, is still kept out of the feed.
		AFActivity comment = AFActivity.newInstance(me.getUserId(), AFActivity.Type.Comment, "a comment", null, mine.getActivityId(), 99);
		ApplicationServices.getDao().save(comment);
		AFActivity hidden = ActivityManager.createShareActivity(other.getUserId(), 0, "private", null, null);
		AFActivity shared = ActivityManager.createShareActivity(other.getUserId(), 99, "public", null, null);
		AFActivity toConnections = ActivityManager.createShareActivity(other.getUserId(), 1, "to connections", null, null);
		List<String> feed = feedOf(me);
		assertTrue(feed.contains(mine.getActivityId()));
		assertTrue(feed.contains(shared.getActivityId()));
		assertTrue(!feed.contains(hidden.getActivityId()));
		assertTrue(!feed.contains(toConnections.getActivityId()));
		assertTrue(!feed.contains(comment.getActivityId()));

		AFPeopleConnection connection = new AFPeopleConnection();
		connection.setConnectionId(UUID.randomUUID().toString());
		connection.setUserId(me.getUserId());
		connection.setPeerId(other.getUserId());
		// The connection runs from me to other only. With it, the activity shared with 1 joins my
		// feed, while the one shared with 0 stays out.
		ApplicationServices.getDao().save(connection);
		assertTrue(feedOf(me).contains(toConnections.getActivityId()));
		assertTrue(!feedOf(me).contains(hidden.getActivityId()));
		// The type filter passes the enum's ordinal, and null means no filter; ShareContent keeps
		// my share and JoinProject drops it.
		assertTrue(feedOf(me, AFActivity.Type.ShareContent).contains(mine.getActivityId()));
		assertTrue(!feedOf(me, AFActivity.Type.JoinProject).contains(mine.getActivityId()));
	}

	private static List<String> feedOf(AFUser me) {
		return feedOf(me, null);
	}

	private static List<String> feedOf(AFUser me, AFActivity.Type type) {
		Pagination page = new Pagination();
		// A large page size, so the page size does not cut the feed short before the ids are
		// checked.
		page.setCountPerPage(1000);
		List<String> feed = new ArrayList<String>();
		for (AFActivityDTO activity : ActivityManager.loadActivities(me.getUserId(), type == null ? null : type.ordinal(), page, Locale.ENGLISH)) {
			feed.add(activity.getActivityId());
		}
		return feed;
	}
}
