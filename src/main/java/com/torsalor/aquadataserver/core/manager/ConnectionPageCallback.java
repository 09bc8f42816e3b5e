/*
 * Loads one page of connection DTOs for an owner and keyword by native SQL, then records the
 * overall item count on the caller's Pagination. The select is built from two decoded fragments,
 * with ownerId and keyword bound as named parameters. Rows are mapped onto AFPeopleConnectionDTO
 * by column alias. A second native query returns the count, which is written back only when
 * pagination is non-null, so callers get the page from the return value and the total from their
 * Pagination object.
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

final class ConnectionPageCallback
implements HibernateCallback<List<AFPeopleConnectionDTO>> {
	final String ownerId;
	final String keyword;
	final Pagination pagination;

	ConnectionPageCallback(String ownerId, String keyword, Pagination pagination) {
		this.ownerId = ownerId;
		this.keyword = keyword;
		this.pagination = pagination;
	}

	@Override
	public List<AFPeopleConnectionDTO> doInHibernate(Session session) throws HibernateException, SQLException {
		// retrieve connections
		StringBuilder sql = new StringBuilder(decodeSql("",65325));
		sql.append(decodeSql("",8539));
		SQLQuery selectQuery = session.createSQLQuery(sql.toString());
		selectQuery.setParameter(decodeSql("",52140), ownerId);
		selectQuery.setParameter(decodeSql("",59341), keyword);
		// With no pagination every matching row comes back; otherwise the window starts at
		// getPageFirstItem and holds at most getCountPerPage rows, both narrowed to int.
		if(pagination != null) {
			selectQuery.setFirstResult((int) pagination.getPageFirstItem());
			selectQuery.setMaxResults((int) pagination.getCountPerPage());
		}
		@SuppressWarnings("unchecked")
		final List<AFPeopleConnectionDTO> connectionDTOs = selectQuery.setResultTransformer(Transformers.aliasToBean(AFPeopleConnectionDTO.class)).list();

		// retrieve statistics on total number of items
		final BigInteger countItems = (BigInteger) session.createSQLQuery(decodeSql("",36568)).uniqueResult();
		
		// The count query binds no parameters and runs even when pagination is null, in which case
		// its result is simply dropped.
		if(pagination != null) {
			pagination.setCountTotal(countItems.longValue());
		}

		return connectionDTOs;
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodeSql(String encoded, int key) {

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
