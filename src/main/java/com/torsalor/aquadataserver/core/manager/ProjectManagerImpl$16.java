/*
 * Returns every membership whose project property equals the given project. Unlike the sorted list
 * built in ProjectManagerImpl$10, it adds no ordering, flag filter or fetch-mode changes.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectMembership;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$16 implements HibernateCallback<List<AFProjectMembership>>
{
	final AFProject project;
	
	
    ProjectManagerImpl$16(AFProject project)
    {	this.project = project;
    }
    
    

    @Override
    public List<AFProjectMembership> doInHibernate(Session session) throws HibernateException, SQLException
    {
        // A project with no memberships yields an empty list; the raw list is returned through an
        // unchecked conversion.
        return session.createCriteria(AFProjectMembership.class).add(Restrictions.eq((decode("", 4713)), project)).list();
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
                    // Same arithmetic as the other decode helpers: key minus the group's key char
                    // minus the current char.
                    sb.append((char) (key - c - chars[i]));
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }
}
