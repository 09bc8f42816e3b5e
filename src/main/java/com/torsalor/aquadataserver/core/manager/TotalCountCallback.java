/*
 * Returns one count for an owner from a native query built by appending seven decoded fragments in
 * order, with ownerId bound as the only named parameter. The result is cast straight to
 * BigInteger, the same type the paging callbacks here cast their native count results to.
 */
package com.torsalor.aquadataserver.core.manager;

import java.math.BigInteger;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class TotalCountCallback
implements HibernateCallback<BigInteger> {
	final String ownerId;

	TotalCountCallback(String ownerId) {
		this.ownerId = ownerId;
	}
	
	@Override
	public BigInteger doInHibernate(Session session) throws HibernateException, SQLException {
		final StringBuilder sql = new StringBuilder(decodeTotalSql("",7403))
				.append(decodeTotalSql("",65052))
				.append(decodeTotalSql("",58165))
				.append(decodeTotalSql("",8662))
				.append(decodeTotalSql("",20136))
				.append(decodeTotalSql("",12063))
				.append(decodeTotalSql("",43143));
		final SQLQuery query = session.createSQLQuery(sql.toString());
		query.setParameter(decodeTotalSql("",20568), ownerId);
		// uniqueResult yields null when no row comes back and throws on more than one, so the SQL
		// must produce exactly one row for a count.
		return (BigInteger) query.uniqueResult();
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeTotalSql(String encoded, int key) {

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
