/*
 * Loads comment rows for a batch of parent activities with one native query and hangs each one on
 * its parent. The query is built from decoded pieces with the Comment type name spliced in. A
 * single parent is bound as a parameter, while several parents have their ids written into the
 * text. The rows go through ActivityManager.toActivityDtos, and each comment is added to its
 * parent's DTO by objectId, with max passed to addComment.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFActivity;
import com.torsalor.aquadataserver.core.social.AFActivityDTO;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class LoadCommentsCallback implements HibernateCallback<List<AFActivityDTO>> {
	final List activities;
	final Locale locale;
	final int max;
	
	LoadCommentsCallback(List activities, Locale locale, int max) {
		this.activities = activities;
		this.locale = locale;
		this.max = max;
	}

	@Override
	public List<AFActivityDTO> doInHibernate(Session session) throws HibernateException, SQLException {
		// The last element's created date is bound as a query parameter, so the list must be
		// non-empty. ActivityManager.loadComments checks this before calling.
		Timestamp beforeDate = ((AFActivityDTO)activities.get(activities.size() - 1)).getCreatedDate();
		// The id given to the comment DTOs is the last activity creator's id, taken from the list.
		String currentUserId = ((AFActivityDTO)activities.get(activities.size() - 1)).getCreator().getUserId();
		
		HashMap<String, AFActivityDTO> activityMap = new HashMap<>();
		
		StringBuilder sb = new StringBuilder(decode("", 39583))
			.append(decode("", 12055))
			.append(decode("", 6284))
			.append(decode("", 37489))
			.append(decode("", 53269))
			.append(decode("", 19623))
			.append(decode("", 30987) + AFActivity.Type.Comment + decode("", 12461))
			.append(decode("", 63369));
		
		if (activities.size() == 1)
			sb.append(decode("", 46830));
		else {
			sb.append(decode("", 39420));
			boolean first = true;
			for (Object o : activities) {
				AFActivityDTO activity = (AFActivityDTO)o;
				// The first flag gives the first id a different leading piece from the rest. After
				// the loop, a closing piece ends the list.
				if (!first) {
					sb.append(decode("", 41019)).append(activity.getActivityId())
						.append(decode("", 39985));
				} else {
					first = false;
					sb.append(decode("", 47311)).append(activity.getActivityId()).append(decode("", 7182));
				}
			}
			sb.append(decode("", 14733));
		}
		
		sb.append(decode("", 42523));
		
		// Parents are keyed by activity id, so each comment can find its parent through its
		// objectId.
		for (Object o : activities) {
			AFActivityDTO activityDTO = (AFActivityDTO)o;
			activityMap.put(activityDTO.getActivityId(), activityDTO);
		}
		
		SQLQuery query = session.createSQLQuery(sb.toString());
		query.setParameter(decode("", 8860), beforeDate);

		if (activities.size() == 1)
			query.setParameter(decode("", 40510), ((AFActivityDTO)activities.get(0)).getActivityId());
		
		List comments = query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
		comments = ActivityManager.toActivityDtos(comments, currentUserId);
		for (Object o : comments) {
			AFActivityDTO comment = (AFActivityDTO)o;
			comment.setLocale(locale);
			// max is passed through to addComment; from ActivityManager it is 2 for feeds or the
			// caller's previewSize.
			activityMap.get(comment.getObjectId()).addComment(comment, max);
		}
		// ActivityManager.loadComments ignores this list; the useful result is the comments
		// attached to the parents.
		return comments;
	}

	// every fourth char is the seed for the three chars that follow it
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char seed = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int i = 0; i < chars.length; i++) {
				if ((i & 3) == 0) {
					seed = chars[i];
				} else {
					builder.append((char) (key - seed - chars[i]));
				}
			}
			result = builder.toString();
		}
		return result;
	}
}
