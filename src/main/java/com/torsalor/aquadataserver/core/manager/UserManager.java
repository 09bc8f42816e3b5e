/*
 * Static entry points over the server's users. Almost every method wraps its arguments in a query
 * or update object, hands it to the DAO from ApplicationServices and returns what that execution
 * yields. listUsers instead builds a detached Hibernate criteria and runs it through the DAO's
 * Hibernate template. createUserCriteria gives package callers a criteria bound to their own
 * session. No state is kept between calls apart from the static sortMap.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFPasswordReset;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;

/**
 * The server's users.
 */
public class UserManager {

	/** Sort keys of the user lists and the users-table columns they sort on. */
	static final Map<String, String> sortMap = new HashMap<String, String>();

	static {
		// Filled once when the class loads. Keys are AFUser's sort constants and values are column
		// names, so SORT_BY_EMAIL yields "email" and an unknown key yields null. listUsers does
		// not read this map; it asks AFUser.getSortByField.
		sortMap.put(AFUser.SORT_BY_USER_NAME, "user_name");
		sortMap.put(AFUser.SORT_BY_FIRST_NAME, "first_name");
		sortMap.put(AFUser.SORT_BY_LAST_NAME, "last_name");
		sortMap.put(AFUser.SORT_BY_EMAIL, "email");
		sortMap.put(AFUser.SORT_BY_CREATED_DATE, "created_date");
		sortMap.put(AFUser.SORT_BY_UPDATED_DATE, "updated_date");
	}

	/**
	 * The criteria is tied to the caller's open session and targets AFUser, so it must be run
	 * before that session closes.
	 */
	static Criteria createUserCriteria(Session session) {
		return session.createCriteria(AFUser.class);
	}

	/** All users, sorted by the field of the sort key when one is given. */
	public static List<AFUser> listUsers(String sortKey, boolean ascending) {
		// A detached criteria needs no session while it is built; the template attaches one when
		// it runs the query.
		DetachedCriteria criteria = DetachedCriteria.forClass(AFUser.class);
		// A null sortKey skips the lookup, and a key that getSortByField maps to null also leaves
		// the list unordered. For example, a mapped key with ascending false adds Order.desc on
		// that field.
		String field = sortKey == null ? null : AFUser.getSortByField(sortKey);
		if (field != null) {
			criteria.addOrder(ascending ? Order.asc(field) : Order.desc(field));
		}
		// findByCriteria returns a raw List, which is assigned to List<AFUser> by unchecked
		// conversion. Every matching row is returned, with no paging.
		return ApplicationServices.getDao().getHibernateTemplate().findByCriteria(criteria);
	}

	public static List<AFUser> getAllUsers() {
		return ApplicationServices.getDao().execute(new AllUsersListCallback());
	}

	public static List<AFUser> listActiveUsers() {
		return ApplicationServices.getDao().execute(new ActiveUsersLookup());
	}

	/**
	 * The ids, search text, project, paging and sort options go straight to DisplayUserPageQuery;
	 * none are checked or defaulted here.
	 */
	public static List<DisplayUserWrapper> listProjectUsers(List ids, String sortKey, boolean ascending, AFProject project, String search, int pageSize, int pageIndex) {
		return ApplicationServices.getDao().execute(new DisplayUserPageQuery(ids, sortKey, ascending, project, search, pageSize, pageIndex));
	}

	public static List<AFPasswordReset> listPasswordResets(String token) {
		return ApplicationServices.getDao().execute(new PasswordResetByTokenQuery(token));
	}

	/**
	 * The raw collection is handed whole to one UserBatchUpdate in a single DAO execution.
	 */
	public static void updateUsers(Collection users) {
		ApplicationServices.getDao().execute(new UserBatchUpdate(users));
	}

	public static AFUser getUserByKey(String key) {
		return ApplicationServices.getDao().execute(new UserByKeyLookup(key));
	}

	/**
	 * The boxed Integer from UserCountCallback is returned as is.
	 */
	public static Integer countUsers() {
		return ApplicationServices.getDao().execute(new UserCountCallback());
	}

	/** Deletes the user; the user's projects go to the target user. */
	public static void deleteUser(AFUser user, AFUser targetUser) {
		ApplicationServices.getDao().execute(new UserDeletion(user, targetUser));
	}

	/**
	 * Package-private. This method and removeUserSecondaryRows are separate DAO executions, so a
	 * caller that needs both must call both.
	 */
	static void removeUserRelatedRows(AFUser user) {
		ApplicationServices.getDao().execute(new UserRelatedRowsCleanup(user));
	}

	static void removeUserSecondaryRows(AFUser user) {
		ApplicationServices.getDao().execute(new UserSecondaryRowsCleanup(user));
	}

	public static AFUser getUserSummary(String identifier) {
		return ApplicationServices.getDao().execute(new UserSummaryLookup(identifier));
	}

	public static void updateTimestamp(AFUser user) {
		ApplicationServices.getDao().execute(new UserTimestampUpdate(user));
	}

	public static List<AFUser> findUsers(String email, String username) {
		return ApplicationServices.getDao().execute(new UsersByEmailOrUsernameLookup(email, username));
	}
}
