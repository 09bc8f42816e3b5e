/*
 * Finds a project's id from its name, matching the lower-cased name and projecting one aliased
 * property.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$7 implements HibernateCallback<String>
{
	final String name;
	
	
    ProjectManagerImpl$7(final String s)
    {	
    	super();
    	
    	name = s;
    }
    
    
    @Override
    public String doInHibernate(Session session) throws HibernateException, SQLException
    {
    	String pid = null;
        // A null or empty name returns null without a query; a whitespace-only name is still
        // queried.
        if (name != null && name.length() > 0) {
            final Criteria criteria = ProjectManagerImpl.createProjectCriteria(session);
            // toLowerCase uses the default locale, so the stored value must be in the same
            // lower-case form to match.
            CriteriaHelper.addEqualityOrNullRestriction(criteria, (decode("", 3035)), name.toLowerCase());
            
            criteria.setProjection(Projections.projectionList().add(Projections.property((decode("", 44393))), (decode("", 11329))));
            final List<?> results = criteria.list();
            if (results != null && results.size() > 0) {
                // The first row wins if several projects match; the cast fails if the projected
                // value is not a String.
                pid = ((String) results.get(0)).toString();
            }
        }
        return pid;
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
