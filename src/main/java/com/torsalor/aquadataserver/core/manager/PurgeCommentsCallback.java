/*
 * Runs a native update bound to the user id. A second native query, bound to the same id, then
 * returns a single value, which is cast to Integer and returned to
 * ActivityManager.purgeAndCountComments. The update and the count run in one session, in that
 * order, so the count reflects the state after the update.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class PurgeCommentsCallback implements HibernateCallback<Integer> {
	final String userId;

	PurgeCommentsCallback(String userId) {
		this.userId = userId;
	}

	@Override
	public Integer doInHibernate(Session session) throws HibernateException, SQLException {
		SQLQuery q = session.createSQLQuery(new StringBuilder(decode("", 15093))
			.toString());
		q.setParameter(decode("", 18347), userId);
		// The row count from this update is discarded; only the second query's value is returned.
		q.executeUpdate();

		SQLQuery q2 = session.createSQLQuery(new StringBuilder(decode("", 20217))
			.toString());
		q2.setParameter(decode("", 59140), userId);
		// The cast requires the query's single result to be an Integer.
		return (Integer)q2.uniqueResult();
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
