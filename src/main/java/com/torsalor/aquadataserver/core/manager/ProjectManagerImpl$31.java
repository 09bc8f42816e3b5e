/*
 * Tells whether any membership matches both a project name and a keyword. It uses
 * ProjectManagerImpl.createMembershipCriteria with two CriteriaHelper restrictions.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$31  implements HibernateCallback<Boolean>
{
	final String projectName;
	final String keyword;
	
	
    ProjectManagerImpl$31(String projectName, String k)
    {	
    	this.projectName = projectName;
    	keyword = k;
    }
    

	@Override
	public Boolean doInHibernate(Session session) throws HibernateException, SQLException
    {
        final Criteria criteria = ProjectManagerImpl.createMembershipCriteria(session);
        
        CriteriaHelper.addEqualityOrNullRestriction(criteria, (decode("", 45005)), projectName);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, (decode("", 27316)), keyword);
        
        // Every matching row is listed only to test for at least one, so the cost grows with the
        // number of matches.
        final List<?> members = criteria.list();
        // False for a null or empty list, true for one or more matches.
        return (members != null && members.size() > 0);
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
