/*
 * Hibernate callback that loads at most one AFPeopleConnection matching a false flag, a user id
 * and a peer id, with the property names produced by decodeFindSql at run time. uniqueResult
 * returns null when no row matches and throws when more than one does.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFPeopleConnection;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindPeopleConnectionCallback
implements HibernateCallback<AFPeopleConnection> {
	final String userId;
	final String peerId;

	FindPeopleConnectionCallback(String userId, String peerId) {
		this.userId = userId;
		this.peerId = peerId;
	}

	@Override
	public AFPeopleConnection doInHibernate(Session session) throws HibernateException, SQLException {
		return (AFPeopleConnection) session.createCriteria(AFPeopleConnection.class)
				.add(Restrictions.eq(decodeFindSql("",14930), false))
				.add(Restrictions.eq(decodeFindSql("",14452), userId))
				.add(Restrictions.eq(decodeFindSql("",42079), peerId))
				.uniqueResult();
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeFindSql(String encoded, int key) {

		String decoded = "";
		if(encoded.length() > 0) {
			
			char seed = 0;
	      char[] chars = encoded.toCharArray();
			// The capacity is three quarters of the input length, because one char in every four
			// is a seed and adds nothing to the output.
			StringBuilder builder = new StringBuilder(chars.length*3>>2);
	      for(int index = 0; index < chars.length; index++) {
	          
	      	// index&3 is the index modulo 4, so indexes 0, 4, 8 and so on set the seed, and each
	      	// of the next three chars becomes key minus seed minus that char, cast to char.
	      	if((index&3)==0) seed = chars[index];
	      	else builder.append((char)(key - seed - chars[index]));
	          
	      }
			decoded = builder.toString();
			
		}
		return decoded;
		
	}
}
