/*
 * Fetches the first AFConnectionFolder returned by an HQL query whose single named parameter is
 * bound to name. It runs inside the Session that Spring passes to this HibernateCallback. The
 * result is null when no row matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnectionFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindConnectionFolderByNameCallback implements HibernateCallback<AFConnectionFolder> {

	final String name;

	FindConnectionFolderByNameCallback(String name) {
		this.name = name;
	}

	public AFConnectionFolder doInHibernate(Session session) throws HibernateException, SQLException {

		Query query = session.createQuery(decode("", 65097));
		query.setParameter(decode("", 61360), name);
		
		// The list call loads every matching row, but only the first is returned.
		List folders = query.list();
		if(null != folders && folders.size() > 0) {
			
			// No ordering is visible in this code, so with duplicate names the chosen folder is
			// whichever the query yields first.
			return (AFConnectionFolder)folders.get(0);
			
		}
		return null;

	}

	// decodes an encoded string literal: every fourth char is a shift, the others carry the text
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char shift = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int index = 0; index < chars.length; index++) {
				if ((index & 3) == 0) {
					shift = chars[index];
				} else {
					// Each output char is key − shift − input char. With key 50 and shift 5, input
					// 10 becomes char 35.
					builder.append((char) (key - shift - chars[index]));
				}
			}
			result = builder.toString();
		}
		return result;
	}

}
