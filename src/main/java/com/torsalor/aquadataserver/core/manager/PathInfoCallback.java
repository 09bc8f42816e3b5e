/*
 * Builds path info toward a peer from a native query bound with ownerId and peerId, mapping each
 * row onto AFPeopleConnectionDTO by column alias. When at least one row comes back, the rows are
 * wrapped in a PathInfo for peerId with the fixed value 2. An empty result yields null, so callers
 * must handle a missing path.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFPeopleConnectionDTO;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class PathInfoCallback
implements HibernateCallback<AFPeopleConnectionDTO.PathInfo> {
	final String ownerId;
	final String peerId;

	PathInfoCallback(String ownerId, String peerId) {
		this.ownerId = ownerId;
		this.peerId = peerId;
	}

	@Override
	public AFPeopleConnectionDTO.PathInfo doInHibernate(Session session) throws HibernateException, SQLException {
		final StringBuilder sql = new StringBuilder(decodePathSql("",48162));
		final SQLQuery query = session.createSQLQuery(sql.toString());
		query.setParameter(decodePathSql("",34140), ownerId);
		query.setParameter(decodePathSql("",26496), peerId);
		@SuppressWarnings("unchecked")
		final List<AFPeopleConnectionDTO> connectionDTOs = query.setResultTransformer(Transformers.aliasToBean(AFPeopleConnectionDTO.class)).list();
		// All matching rows go into the PathInfo unfiltered; for example, three rows give one
		// PathInfo holding those three DTOs.
		if(connectionDTOs.size() > 0)
			return new AFPeopleConnectionDTO.PathInfo(peerId, 2, connectionDTOs);
		else
			return null;
	}

	// every fourth char is a seed; the chars after it are decoded with the seed and the key
	private static String decodePathSql(String encoded, int key) {

		String decoded = "";
		if(encoded.length() > 0) {
			
			char seed = 0;
	      char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length*3>>2);
	      for(int index = 0; index < chars.length; index++) {
	          
	      	// The subtraction is done in int and then cast, so results outside 0 to 65535 wrap
	      	// around.
	      	if((index&3)==0) seed = chars[index];
	      	else builder.append((char)(key - seed - chars[index]));
	          
	      }
			decoded = builder.toString();
			
		}
		return decoded;
		
	}
}
