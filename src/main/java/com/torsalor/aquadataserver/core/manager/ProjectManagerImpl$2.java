/*
 * Fetches the single membership that links one project to one user. doInHibernate restricts
 * AFProjectMembership on both properties, switches five associations to separate selects, and asks
 * Hibernate for a unique result.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectMembership;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$2 implements HibernateCallback<AFProjectMembership>
{
    final AFProject project;
    final AFUser user;
	
	
    ProjectManagerImpl$2(AFProject project, AFUser user)
    {	
    	this.project = project;
    	this.user = user;
    }

    
    
    @Override
    public AFProjectMembership doInHibernate(Session session) throws HibernateException, SQLException
    {
        // The two restrictions are combined with AND, so a row must match both the project and the
        // user.
        final Criteria criteria = session.createCriteria(AFProjectMembership.class).add(Restrictions.eq((decode("", 5465)), project))
        		.add(Restrictions.eq((decode("", 19744)), user));
        // SELECT fetching keeps these associations out of the main query; they are loaded by later
        // selects.
        criteria.setFetchMode((decode("", 34648)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 45560)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 18483)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 22914)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 34601)), FetchMode.SELECT);
        // uniqueResult returns null when no membership exists and throws NonUniqueResultException
        // if more than one row matches.
        return (AFProjectMembership)criteria.uniqueResult();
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
