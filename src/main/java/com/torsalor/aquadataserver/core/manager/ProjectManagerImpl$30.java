/*
 * Counts the active memberships of a project, optionally narrowed by a keyword. doInHibernate
 * builds a rowCount Criteria on AFProjectMembership, restricted to the project and to rows whose
 * flag property is true. A non-blank keyword adds a left-joined alias and a LIKE match.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectMembership;

import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$30 implements HibernateCallback<Integer>
{
	final AFProject project;
	final String keyword;
	
	
	
    ProjectManagerImpl$30(AFProject project, String k)
    {	
    	this.project = project;
    	keyword = k;
    }
    

	@Override
	public Integer doInHibernate(final Session session) throws HibernateException, SQLException
    {
        final Criteria c = session.createCriteria(AFProjectMembership.class);
        c.add(Restrictions.eq((decode("", 27237)), project)).setProjection(Projections.rowCount());
        
        // A null, empty or whitespace-only keyword skips the join and the LIKE, so every active
        // membership of the project is counted.
        if (StringUtils.isNotBlank(keyword)) {
            c.createAlias((decode("", 50910)), (decode("", 14279)), CriteriaSpecification.LEFT_JOIN);
            // The keyword is wrapped between a fixed prefix and suffix to form the LIKE pattern;
            // any wildcard chars inside it keep their LIKE meaning.
            c.add(Restrictions.like((decode("", 55770)), (decode("", 10167)) + keyword + (decode("", 54782))));
        }
        
        c.add(Restrictions.eq((decode("", 49367)), true));
        // In Hibernate 3, rowCount yields an Integer, hence the cast; the count is zero when
        // nothing matches.
        return (Integer)c.uniqueResult();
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
