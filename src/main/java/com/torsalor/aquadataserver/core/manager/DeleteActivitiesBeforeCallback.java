/*
 * Runs one native SQL update in the session supplied by the template, with the cutoff date bound
 * as a named parameter. The query text and parameter name are produced by decode. It returns null.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class DeleteActivitiesBeforeCallback implements HibernateCallback<Object> {
	
	final Date date;

	DeleteActivitiesBeforeCallback(Date date) {
		this.date = date;
	}

	@Override
	public Object doInHibernate(Session session) throws HibernateException, SQLException {
		SQLQuery q = session.createSQLQuery(new StringBuilder(decode("", 11952))
			.toString());
		// The row count from executeUpdate is discarded.
		q.setParameter(decode("", 26417), date).executeUpdate();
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
				// Positions 0, 4, 8 and so on set the seed. The three chars after each seed become
				// key minus seed minus that char.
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
