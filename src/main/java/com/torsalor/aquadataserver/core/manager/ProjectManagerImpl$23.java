/*
 * Looks up one projected property of the project that matches projectName. doInHibernate starts
 * from ProjectManagerImpl.createProjectCriteria, adds the name restriction through CriteriaHelper,
 * and projects a single property.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$23 implements HibernateCallback<String>
{
	final String projectName;
	
    ProjectManagerImpl$23(String projectName)
    {	
    	this.projectName = projectName;
    }
    

    @Override
    public String doInHibernate(Session session) throws HibernateException, SQLException
    {
        final Criteria criteria = ProjectManagerImpl.createProjectCriteria(session);
        
        CriteriaHelper.addEqualityOrNullRestriction(criteria, (decode("", 34550)), projectName);
        
        // A projection list with one entry makes Hibernate return that value itself rather than an
        // Object array, so the result can be cast straight to String.
        criteria.setProjection(Projections.projectionList().add(Projections.property((decode("", 20715)))));
        // Returns null when no project matches; more than one match makes uniqueResult throw
        // NonUniqueResultException.
        return (String)criteria.uniqueResult();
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
