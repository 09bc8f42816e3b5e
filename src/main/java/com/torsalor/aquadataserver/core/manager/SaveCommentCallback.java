/*
 * Saves a new comment activity and then runs an update keyed by the parent's id, both in the
 * session supplied by the template. The saved instance is returned to ActivityManager.addComment.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFActivity;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SaveCommentCallback implements HibernateCallback<AFActivity> {
	final AFActivity activity;
	final String objectId;

	SaveCommentCallback(AFActivity activity, String objectId) {
		this.activity = activity;
		this.objectId = objectId;
	}

	@Override
	public AFActivity doInHibernate(Session session) throws HibernateException, SQLException {
		session.save(activity);
		// createQuery runs an HQL statement against mapped entities, while the other callbacks use
		// native SQL through createSQLQuery.
		session.createQuery(decode("", 2430))
			.setParameter(decode("", 14033), objectId).executeUpdate();
		// The returned instance is the one passed to session.save.
		return activity;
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
