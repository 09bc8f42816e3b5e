/*
 * Lists String values from a native query for an owner, optionally narrowed by a keyword. The SQL
 * grows from a base fragment and a middle fragment, with one extra fragment placed after each when
 * keyword is non-null. The keyword parameter is bound only in that case.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ListNamesCallback
implements HibernateCallback<List<String>> {
	final String keyword;
	final String ownerId;

	ListNamesCallback(String keyword, String ownerId) {
		this.keyword = keyword;
		this.ownerId = ownerId;
	}
	
	@Override
	public List<String> doInHibernate(Session session) throws HibernateException, SQLException {
		// the keyword clauses are added only when a keyword is given
		StringBuilder sql = new StringBuilder(decodeNamesSql("",9443));
		// The three keyword != null checks must stay in step: a fragment that names the keyword
		// parameter needs the binding below, and binding a name that is absent from the SQL makes
		// Hibernate throw.
		if(keyword != null) sql.append(decodeNamesSql("",15940));
		sql.append(decodeNamesSql("",38614));
		if(keyword != null) sql.append(decodeNamesSql("",63985));
		SQLQuery selectQuery = session.createSQLQuery(sql.toString());
		selectQuery.setParameter(decodeNamesSql("",22656), ownerId);
		if(keyword != null) selectQuery.setParameter(decodeNamesSql("",31224), keyword);
		return selectQuery.list(); 
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeNamesSql(String encoded, int key) {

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
