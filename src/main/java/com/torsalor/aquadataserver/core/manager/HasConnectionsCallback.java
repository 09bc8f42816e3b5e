/*
 * Reports whether any row comes back from a native query bound with ownerId and peerId;
 * decodeExistsSql supplies both the SQL and its parameter names.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class HasConnectionsCallback
implements HibernateCallback<Boolean> {
	final String ownerId;
	final String peerId;

	HasConnectionsCallback(String ownerId, String peerId) {
		this.ownerId = ownerId;
		this.peerId = peerId;
	}

	@Override
	public Boolean doInHibernate(Session session) throws HibernateException, SQLException {
		final StringBuilder sql = new StringBuilder(decodeExistsSql("",53171));
		final SQLQuery query = session.createSQLQuery(sql.toString());
		query.setParameter(decodeExistsSql("",38935), ownerId);
		query.setParameter(decodeExistsSql("",14310), peerId);
		// Every row is fetched into a list only to test its size, so one or more rows give true
		// and an empty result gives false.
		return (query.list().size() > 0);
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeExistsSql(String encoded, int key) {

		String decoded = "";
		if(encoded.length() > 0) {
			
			char seed = 0;
	      char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length*3>>2);
	      for(int index = 0; index < chars.length; index++) {
	          
	      	// Each seed governs the three chars after it; a trailing group shorter than three
	      	// simply yields fewer output chars.
	      	if((index&3)==0) seed = chars[index];
	      	else builder.append((char)(key - seed - chars[index]));
	          
	      }
			decoded = builder.toString();
			
		}
		return decoded;
		
	}
}
