/*
 * Returns all memberships whose user property equals the given user, as one unordered list across
 * every project.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProjectMembership;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$19 implements HibernateCallback<List<AFProjectMembership>>
{
	final AFUser user;
	
	
    ProjectManagerImpl$19(AFUser user)
    {	
    	this.user = user;
    }
    

	@Override
	public List<AFProjectMembership> doInHibernate(Session session) throws HibernateException, SQLException
    {
        // A user with no memberships gives an empty list; the cast is unchecked, so element types
        // are not verified here.
        return (List<AFProjectMembership>)session.createCriteria(AFProjectMembership.class).add(Restrictions.eq((decode("", 49024)), user)).list();
    }
  
    // Every fourth char is the key for the three chars that follow it.
    private static String decode(final String src, int key) {
        String decoded = "";
        if (src.length() > 0) {
            char c = '\0';
            final StringBuilder sb = new StringBuilder(src.toCharArray().length * 3 >> 2);
            for (int i = 0; i < src.toCharArray().length; ++i) {
                if ((i & 0x3) == 0x0) {
                    c = src.charAt(i);
                }
                else {
                    // Reads chars through charAt rather than an array, but computes the same value
                    // as the other decode helpers: key minus the group's key char minus the data
                    // char.
                    sb.append((char)(key - c - src.charAt(i)));
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }
}
