/*
 * A callback that the DAO runs with an open Hibernate session. The constructor captures the type
 * filter, page, viewer and locale. doInHibernate builds one criteria query on AFActivity and runs
 * it. It then copies each row into an AFActivityDTO, looking up the creator in the same session.
 * The connections rule sits in a disjunction with a subquery over AFPeopleConnection, so the
 * database evaluates the peer list instead of the code loading it first.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFActivity;
import com.torsalor.aquadataserver.core.social.AFActivityDTO;
import com.torsalor.aquadataserver.core.social.AFPeopleConnection;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.pagination.Pagination;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Loads the activities the current user sees in the feed, newest first: the user's own, the
 * public ones and those shown to connections (visibility 1) of the people the user is connected
 * to, comments left out, of one type when a type (its ordinal in AFActivity.Type) is
 * given. A page holds one activity more than the page size, so the caller sees whether more follow.
 */
final class LoadActivitiesCallback implements HibernateCallback<List<AFActivityDTO>> {
	/**
	 * Null means every type except comments. Otherwise it is an index into
	 * AFActivity.Type.values().
	 */
	final Integer activityTypeId;
	/**
	 * Null means no paging: every matching activity is returned in one list.
	 */
	final Pagination pagination;
	final String currentUserId;
	final Locale locale;

	LoadActivitiesCallback(Integer activityTypeId, Pagination pagination, String currentUserId, Locale locale) {
		this.activityTypeId = activityTypeId;
		this.pagination = pagination;
		this.currentUserId = currentUserId;
		this.locale = locale;
	}

	@Override
	public List<AFActivityDTO> doInHibernate(Session session) throws HibernateException, SQLException {
		// This subquery selects the peer ids of connections whose _userId is the current user.
		// Only connections recorded from the viewer's side widen the feed.
		DetachedCriteria peers = DetachedCriteria.forClass(AFPeopleConnection.class)
				.add(Restrictions.eq("_userId", currentUserId)).setProjection(Property.forName("_peerId"));
		Criteria criteria = session.createCriteria(AFActivity.class)
				.add(Restrictions.disjunction().add(Restrictions.eq("_creatorId", currentUserId))
						.add(Restrictions.eq("_visibility", 99))
						.add(Restrictions.and(Restrictions.eq("_visibility", 1), Subqueries.propertyIn("_creatorId", peers))))
				.add(Restrictions.ne("_activityType", AFActivity.Type.Comment.toString()))
				.addOrder(Order.desc("_createdDate"));
		// The type filter is ANDed onto the visibility rule. An id outside 0 to values().length -
		// 1 throws ArrayIndexOutOfBoundsException. If the id picks Comment, the ne restriction
		// above makes the result always empty.
		if (activityTypeId != null) {
			criteria.add(Restrictions.eq("_activityType", AFActivity.Type.values()[activityTypeId].toString()));
		}
		if (pagination != null) {
			// Example: with getPageFirstItem 20 and getCountPerPage 10, rows 20 to 30 are read, 11
			// in all. The eleventh tells the caller another page exists. Both long values are cast
			// to int.
			criteria.setFirstResult((int) pagination.getPageFirstItem());
			criteria.setMaxResults((int) pagination.getCountPerPage() + 1);
		}
		List<AFActivityDTO> activities = new ArrayList<AFActivityDTO>();
		for (AFActivity activity : (List<AFActivity>) criteria.list()) {
			AFActivityDTO dto = new AFActivityDTO();
			dto.setActivityId(activity.getActivityId());
			dto.setActivityType(activity.getActivityType());
			dto.setDescription(activity.getDescription());
			dto.setCommentCount(activity.getCommentCount());
			dto.setLikeCount(activity.getLikeCount());
			dto.setVisibility(activity.getVisibility());
			dto.setObjectId(activity.getObjectId());
			dto.setLink(activity.getLink());
			dto.setCreatedDate(activity.getCreatedDate());
			dto.setCurrentUserId(currentUserId);
			// One session.get runs per activity, by creator id. A creator id with no matching user
			// row leaves the creator null.
			dto.setCreator((AFUser) session.get(AFUser.class, activity.getCreatorId()));
			dto.setLocale(locale);
			activities.add(dto);
		}
		return activities;
	}
}
