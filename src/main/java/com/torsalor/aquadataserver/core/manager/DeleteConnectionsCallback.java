/*
 * Removes connection rows in both directions between two users by running one native statement
 * twice, first with userId and peerId in one order and then swapped. Both runs share the same
 * SQLQuery object, so the second pair of setParameter calls replaces the first bindings before the
 * second executeUpdate. The callback always returns null and ignores the affected row counts.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFPeopleConnection;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class DeleteConnectionsCallback
implements HibernateCallback<AFPeopleConnection> {
	final String userId;
	final String peerId;

	DeleteConnectionsCallback(String userId, String peerId) {
		this.userId = userId;
		this.peerId = peerId;
	}

	@Override
	public AFPeopleConnection doInHibernate(Session session) throws HibernateException, SQLException {
		final SQLQuery query = session.createSQLQuery(new StringBuilder(decodeDeleteSql("",56952)).toString());
		query.setParameter(decodeDeleteSql("",8548), userId);
		query.setParameter(decodeDeleteSql("",27842), peerId);
		// The update count is discarded, so finding no row in this direction is not treated as an
		// error.
		query.executeUpdate();
		// same statement again with the two ids swapped
		query.setParameter(decodeDeleteSql("",54877), peerId);
		query.setParameter(decodeDeleteSql("",55001), userId);
		query.executeUpdate();
		return null;
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeDeleteSql(String encoded, int key) {

		String decoded = "";
		if(encoded.length() > 0) {
			
			char seed = 0;
	      char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length*3>>2);
	      for(int index = 0; index < chars.length; index++) {
	          
	      	if((index&3)==0) seed = chars[index];
	      	else builder.append((char)(key - seed - chars[index]));
	          
	      }
			decoded = builder.toString();
			
		}
		return decoded;
		
	}
}
