/*
 * Checks for a single matching connection row by running a Criteria row-count query over
 * AFPeopleConnection. The query keeps rows where one property equals ownerId, another equals
 * peerId and a third is false. decodeCountSql supplies the property names at call time, and the
 * count is reduced to a Boolean.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFPeopleConnection;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionExistsCallback
implements HibernateCallback<Boolean> {
	final String ownerId;
	final String peerId;

	ConnectionExistsCallback(String ownerId, String peerId) {
		this.ownerId = ownerId;
		this.peerId = peerId;
	}

	@Override
	public Boolean doInHibernate(Session session) throws HibernateException, SQLException {
		final Number countNumber = (Integer) session.createCriteria(AFPeopleConnection.class)
				.setProjection(Projections.rowCount())
				.add(Restrictions.eq(decodeCountSql("",3507), ownerId))
				.add(Restrictions.eq(decodeCountSql("",14351), peerId))
				.add(Restrictions.eq(decodeCountSql("",46961), false))
				.uniqueResult();
		// Integer.equals(1) holds only for a count of exactly one, so zero matches and duplicate
		// rows (say 2) both give false.
		return countNumber.equals(1) ? true : false;
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeCountSql(String encoded, int key) {

		String decoded = "";
		if(encoded.length() > 0) {
			
			char seed = 0;
	      char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length*3>>2);
	      for(int index = 0; index < chars.length; index++) {
	          
	      	// Indices 0, 4, 8 and so on are seeds, and every other char c becomes key - seed - c,
	      	// cut to 16 bits by the char cast.
	      	if((index&3)==0) seed = chars[index];
	      	else builder.append((char)(key - seed - chars[index]));
	          
	      }
			decoded = builder.toString();
			
		}
		return decoded;
		
	}
}
