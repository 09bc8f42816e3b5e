/*
 * Removes one activity in a single session. It deletes the mapped entity, runs a native update
 * bound to the activity's id, and then runs one more native update. For Comment activities that
 * last update is bound to the parent's id (objectId); for other types it is bound to the
 * activity's own id.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFActivity;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class DeleteActivityCallback implements HibernateCallback<String> {
	final AFActivity activity;

	DeleteActivityCallback(AFActivity activity) {
		this.activity = activity;
	}

	@Override
	public String doInHibernate(Session session) throws HibernateException, SQLException {
		// The entity delete is issued before the native statements, in the same session.
		session.delete(activity);
		SQLQuery q = session.createSQLQuery(new StringBuilder(decode("", 40354))
			.toString());
		q.setParameter(decode("", 7496), activity.getActivityId());
		q.executeUpdate();
				
		// The enum name is compared with the stored type string, so only an exact match takes the
		// comment branch.
		if (AFActivity.Type.Comment.toString().equals(activity.getActivityType())) {
			SQLQuery qq = session.createSQLQuery(new StringBuilder(decode("", 31078))
				.toString());
			qq.setParameter(decode("", 11432), activity.getObjectId());
			qq.executeUpdate();

		} else {
			SQLQuery qq = session.createSQLQuery(new StringBuilder(decode("", 59855))
				.toString());
			qq.setParameter(decode("", 2995), activity.getActivityId());
			qq.executeUpdate();
		}
		return null;
	}

	// every fourth char is the seed for the three chars that follow it
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char seed = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int i = 0; i < chars.length; i++) {
				// Every fourth char is a seed; each of the other chars becomes key minus seed
				// minus that char.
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
