/*
 * Looks up one AFConnection using a Hibernate Criteria with three property filters. It runs as a
 * Spring HibernateCallback, so the caller supplies the open Session. A null key switches the first
 * filter from an equality test to a null-or-blank test, while code and name are always matched
 * exactly. The first match has its properties collection loaded before it is returned, and null is
 * returned when nothing matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindConnectionCallback implements HibernateCallback<AFConnection> {

	final String key, code, name;

	FindConnectionCallback(String key, String code, String name) {
		this.key = key;
		this.code = code;
		this.name = name;
	}

	public AFConnection doInHibernate(Session session) throws HibernateException, SQLException {

		Criteria criteria = session.createCriteria(AFConnection.class);
		// With a null key, a row qualifies if that property is null or equals the empty string.
		// Otherwise the property must equal key exactly.
		if(null == key) criteria.add(Restrictions.or(Restrictions.isNull(decode("", 26173)), Restrictions.eq(decode("", 35030), ""))); else criteria.add(Restrictions.eq(decode("", 64392), key));	
		criteria.add(Restrictions.eq(decode("", 40409), code));
		criteria.add(Restrictions.eq(decode("", 37673), name));
		
		List connections = criteria.list();
		// No ordering is set on the criteria, so when several rows match, which one comes first
		// depends on the database.
		if(null != connections && connections.size() > 0) {
			
			// load property values while session is open...
			((AFConnection)connections.get(0)).getProperties().size();
			
			return (AFConnection)connections.get(0);
		
		}
		return null;

	}

	// decodes an encoded string literal: every fourth char is a shift, the others carry the text
	private static String decode(String encoded, int key) {
		String result = "";
		// Empty input skips the loop and returns the initial empty result.
		if (encoded.length() > 0) {
			char shift = '\0';
			char[] chars = encoded.toCharArray();
			// The capacity is three quarters of the input length, for example 8 chars give 6,
			// because one char in four is a shift.
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int index = 0; index < chars.length; index++) {
				if ((index & 3) == 0) {
					shift = chars[index];
				} else {
					// The char is key minus shift minus the current char, truncated to 16 bits.
					// For example, key 100, shift 10 and char 20 give char 70.
					builder.append((char) (key - shift - chars[index]));
				}
			}
			result = builder.toString();
		}
		return result;
	}

}
