/*
 * Builds one native query that lists, as strings, the ids the user has liked among the given
 * activities and their attached comments. The query includes the ACTIVITY like-type name and
 * writes each id into the text. Only the user id is bound as a parameter.
 * ActivityManager.markPermissions calls it and checks each DTO against the returned list.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.like.AFLike;
import com.torsalor.aquadataserver.core.social.AFActivityDTO;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class LoadLikedIdsCallback implements HibernateCallback<List<String>> {
	final List activities;
	final String userId;

	LoadLikedIdsCallback(List activities, String userId) {
		this.activities = activities;
		this.userId = userId;
	}

	@Override
	public List<String> doInHibernate(Session session) throws HibernateException, SQLException {
		StringBuilder sb = new StringBuilder(decode("", 15612))
			.append(decode("", 31802)).append(AFLike.LikeType.ACTIVITY.toString()).append(decode("", 56946))
			.append(decode("", 22283));
		for (Object o : activities) {
			AFActivityDTO activity = (AFActivityDTO)o;
			// Each activity id is followed by two decoded pieces, and so is each id of an attached
			// comment.
			sb.append(decode("", 39128)).append(activity.getActivityId()).append(decode("", 53522)).append(decode("", 44716)); 
			if (activity.getComments() != null) {
				for (AFActivityDTO c : activity.getComments()) {
					sb.append(decode("", 692)).append(c.getActivityId()).append(decode("", 37232)).append(decode("", 52737)); 
				}
			}
		}
		// The last two characters of the final id's trailing pieces are removed before the closing
		// piece is appended. This is skipped when the list is empty.
		if (activities.size() > 0) {
			sb.deleteCharAt(sb.length() - 1);
			sb.deleteCharAt(sb.length() - 1);
		}
		sb.append(decode("", 10491));
		SQLQuery q = session.createSQLQuery(sb.toString());
		q.setParameter(decode("", 38308), userId);
		
		// The raw result list is returned as List<String> without element checks.
		return q.list();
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
