/*
 * Removes a user from a project. doInHibernate looks up memberships for the project and user. If
 * one exists, it deletes it and every permission role user the permission manager reports for that
 * project id and user id, then calls ProjectManagerImpl.removeProjectLinks with user, targetUser
 * and project. If no membership is found, nothing is removed, roles and links included.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectMembership;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.permission.AFPermissionRoleUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$4 implements HibernateCallback<Object>
{
	
	final AFProject project;
	final AFUser user;
	final AFUser targetUser;
	
	
    ProjectManagerImpl$4(AFProject project, AFUser user, AFUser targetUser)
    {	
    	super();
    	
    	this.project = project;
    	this.user = user;
    	this.targetUser = targetUser;
    }
    
    

    @Override
    public Object doInHibernate(final Session session) throws HibernateException, SQLException
    {
    	final Criteria c = session.createCriteria(AFProjectMembership.class);    	
    	c.add(Restrictions.eq((decode("", 32737)), project));
    	c.add(Restrictions.eq((decode("", 21458)), user));    	
    	
        final List<?> rv = c.list();
        if (rv != null && rv.size() > 0) {
            // Only the first matching membership is deleted; any further rows for the same pair
            // remain.
            final AFProjectMembership membership = (AFProjectMembership)rv.get(0);
            session.delete(membership);
            // The roles are fetched by id through ApplicationServices, then each one is deleted in
            // this session.
            final List<AFPermissionRoleUser> roles = ApplicationServices.getPermissionManager().getRoleUsers(project.getProjectId(), user.getUserId());
            
            for (final AFPermissionRoleUser r : roles) {
                session.delete(r);
            }
            
            // Runs last, after the membership and role deletes have been issued in the session.
            ProjectManagerImpl.removeProjectLinks(user, targetUser, project);
        }
        return null;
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
