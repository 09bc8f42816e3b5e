/*
 * Looks up the single AFPeopleConnection matching a user and a peer through a Criteria query whose
 * two equality restrictions use property names decoded at call time.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFPeopleConnection;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindConnectionByPairCallback
implements HibernateCallback<AFPeopleConnection> {
	final String userId;
	final String peerId;

	FindConnectionByPairCallback(String userId, String peerId) {
		this.userId = userId;
		this.peerId = peerId;
	}

	@Override
	public AFPeopleConnection doInHibernate(Session session) throws HibernateException, SQLException {
		// uniqueResult gives null when nothing matches and throws when more than one row does. No
		// second lookup with the two ids swapped is made, so only this direction is searched.
		return (AFPeopleConnection) session.createCriteria(AFPeopleConnection.class)
				.add(Restrictions.eq(decodeFindPairSql("",10875), userId))
				.add(Restrictions.eq(decodeFindPairSql("",35848), peerId))
				.uniqueResult();
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeFindPairSql(String encoded, int key) {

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
