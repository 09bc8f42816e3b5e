/*
 * Runs a native SQL search of projects for one user and a keyword, mapping each row onto an
 * AFProjectDTO. userId and keyword are bound as named parameters. When a Pagination is supplied,
 * the query is limited to that page and a separate native count query writes the total into the
 * Pagination.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProjectDTO;
import com.common.server.ui.pagination.Pagination;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$28 implements HibernateCallback<List<AFProjectDTO>>
{
	final String userId;
	final String keyword;
	final Pagination pagination;
	
	
	
    ProjectManagerImpl$28(String userId, String k, Pagination p)
    {	
    	this.userId = userId;
    	keyword = k;
    	pagination = p;
    }
    

	@Override
	public List<AFProjectDTO> doInHibernate(final Session session) throws HibernateException, SQLException
    {
        final StringBuilder rv = new StringBuilder((decode("", 47592)));
        rv.append((decode("", 20003)));
        
        final SQLQuery query = session.createSQLQuery(rv.toString());
        // Untyped scalars take their Hibernate type from the JDBC metadata; only the fifth column
        // is forced to string.
        query.addScalar((decode("", 46269)));
        query.addScalar((decode("", 35709)));
        query.addScalar((decode("", 3861)));
        query.addScalar((decode("", 40860)));
        query.addScalar((decode("", 13201)), Hibernate.STRING);
        query.addScalar((decode("", 36251)));
        query.setParameter((decode("", 30597)), userId);
        // Both values are bound rather than concatenated, so quotes in the keyword cannot alter
        // the SQL text.
        query.setParameter((decode("", 4334)), keyword);

        if (pagination != null) {
            // The long page offset and size are narrowed to int, so values past Integer.MAX_VALUE
            // wrap.
            query.setFirstResult((int)pagination.getPageFirstItem());
            query.setMaxResults((int)pagination.getCountPerPage());
        }
        
        // aliasToBean calls the DTO setter matching each column alias; an alias with no matching
        // setter fails the mapping.
        final List<AFProjectDTO> projectList = (List<AFProjectDTO>)query.setResultTransformer(Transformers.aliasToBean(AFProjectDTO.class)).list();
        // Without pagination the full result is returned and no count query runs.
        if (pagination != null) {
            final StringBuilder sqlCountString = new StringBuilder((decode("", 1425)));
            final SQLQuery countQuery = session.createSQLQuery(sqlCountString.toString());
            // The count must come back as a single non-null BigInteger for longValue to succeed.
            final BigInteger itemCount = (BigInteger)countQuery.uniqueResult();
            pagination.setCountTotal(itemCount.longValue());
        }
        return projectList;
    }

    // Every fourth char is the key for the three chars that follow it.
    private static String decode(String s, int key) {
        String decoded = "";
        if (s.length() > 0) {
            char c = '\0';
            char[] chars = s.toCharArray();
            StringBuilder sb = new StringBuilder(chars.length * 3 >> 2);
            for (int i = 0; i < chars.length; i++) {
                if ((i & 3) == 0) {
                    c = chars[i];
                } else {
                    sb.append((char) (key - c - chars[i]));
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }
}
