/*
 * Lists every project owned by the given user, sorted ascending on one property. The Criteria
 * starts from ProjectManagerImpl.createProjectCriteria.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$5 implements HibernateCallback<List<AFProject>>
{
	final AFUser owner;
	
	
    ProjectManagerImpl$5(AFUser owner)
    {	this.owner = owner;
    }
    
    

    @Override
    public List<AFProject> doInHibernate(Session session) throws HibernateException, SQLException
    {
        final Criteria criteria = ProjectManagerImpl.createProjectCriteria(session);
        // An equality test against the owner entity; an owner with no projects yields an empty
        // list.
        criteria.add(Restrictions.eq((decode("", 11569)), owner)).addOrder(Order.asc((decode("", 63528))));
        // Two associations are loaded by separate selects rather than joined into the project
        // query.
        criteria.setFetchMode((decode("", 53315)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 35865)), FetchMode.SELECT);
        // The cast is unchecked, so the element type is not verified here.
        return (List<AFProject>)criteria.list();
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
