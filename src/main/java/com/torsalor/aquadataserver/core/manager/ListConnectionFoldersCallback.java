/*
 * Returns every AFConnectionFolder whose one filtered property equals name. It builds a
 * single-restriction Criteria on the Session that Spring supplies through this HibernateCallback.
 * Unlike the folder lookups, it returns the whole list rather than the first element, and it never
 * returns null for an empty match.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnectionFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ListConnectionFoldersCallback implements HibernateCallback<List<AFConnectionFolder>> {

	final String name;

	ListConnectionFoldersCallback(String name) {
		this.name = name;
	}

	public List<AFConnectionFolder> doInHibernate(Session session) throws HibernateException, SQLException {

		// Criteria.list returns an empty list when no folder matches, so callers can iterate the
		// result without a null check.
		return session.createCriteria(AFConnectionFolder.class).add(Restrictions.eq(decode("", 1722), name)).list();

	}

	// decodes an encoded string literal: every fourth char is a shift, the others carry the text
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char shift = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int index = 0; index < chars.length; index++) {
				// A zero result from index & 3 marks a shift position, which is every fourth char
				// starting at index 0.
				if ((index & 3) == 0) {
					shift = chars[index];
				} else {
					builder.append((char) (key - shift - chars[index]));
				}
			}
			result = builder.toString();
		}
		return result;
	}

}
