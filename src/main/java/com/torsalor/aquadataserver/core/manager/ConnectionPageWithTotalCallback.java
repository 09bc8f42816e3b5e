/*
 * Fetches a page of AFPeopleConnectionDTO rows by native SQL and then stores a separate total row
 * count on the caller's Pagination. The query text is four decoded fragments joined in order, with
 * ownerId and keyword bound as named parameters. Results are mapped by alias through aliasToBean.
 * The count query carries no bound parameters and runs after the page is read, and its value
 * reaches the caller only through pagination.setCountTotal.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFPeopleConnectionDTO;
import com.common.server.ui.pagination.Pagination;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionPageWithTotalCallback
implements HibernateCallback<List<AFPeopleConnectionDTO>> {
	final String ownerId;
	final String keyword;
	final Pagination pagination;

	ConnectionPageWithTotalCallback(String ownerId, String keyword, Pagination pagination) {
		this.ownerId = ownerId;
		this.keyword = keyword;
		this.pagination = pagination;
	}

	@Override
	public List<AFPeopleConnectionDTO> doInHibernate(Session session) throws HibernateException, SQLException {
		// retrieve connections
		final StringBuilder popQueueSql = new StringBuilder(decodePageSql("",31580));
		popQueueSql.append(decodePageSql("",32863));
		popQueueSql.append(decodePageSql("",55997));
		popQueueSql.append(decodePageSql("",36359));
	
		// The four pieces are appended with nothing between them, so any spacing the SQL needs
		// must sit inside the fragments themselves, and their order matters.
		final SQLQuery idQuery = session.createSQLQuery(popQueueSql.toString());
		idQuery.setParameter(decodePageSql("",33203), ownerId);
		idQuery.setParameter(decodePageSql("",63754), keyword);
		if(pagination != null) {
			// Both pagination values are narrowed to int, so values beyond Integer.MAX_VALUE would
			// wrap.
			idQuery.setFirstResult((int) pagination.getPageFirstItem());
			idQuery.setMaxResults((int) pagination.getCountPerPage());
		}
		
		@SuppressWarnings("unchecked")
		final List<AFPeopleConnectionDTO> connectionDTOs = idQuery.setResultTransformer(Transformers.aliasToBean(AFPeopleConnectionDTO.class)).list();
		
		// retrieve statistics on total number of items
		final BigInteger countNumber = (BigInteger) session.createSQLQuery(decodePageSql("",1682))
				.uniqueResult();
		
		if(pagination != null) {
			pagination.setCountTotal(countNumber.longValue());
		}
		
		return connectionDTOs;
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodePageSql(String encoded, int key) {

		String decoded = "";
		if(encoded.length() > 0) {
			
			char seed = 0;
	      char[] chars = encoded.toCharArray();
			// Capacity is three quarters of the input length because one char in four is a seed;
			// 12 input chars leave room for 9.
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
