/*
 * Grants each role name in names to one user on a project. It makes one grantMemberRole call per
 * name, in list order, all in the same session and credited to addedBy.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$3 implements HibernateCallback<Object>
{
	final List names;
	final AFProject project;
	final String userId;
	final AFUser addedBy;
	
	
    ProjectManagerImpl$3(List  names,
    							   AFProject project,
    							   String  userId,
    							   AFUser  addedBy)
    {	this.names = names;
    	this.project = project;
    	this.userId = userId;
    	this.addedBy = addedBy;
    }
    

    @Override
    public Object doInHibernate(final Session session) throws HibernateException, SQLException
    {
        // The raw List is cast to List<String>: a non-String element throws ClassCastException,
        // and an empty list grants nothing.
        for (final String name : (List<String>) names) {
            ProjectManagerImpl.grantMemberRole(project, name, userId, session, addedBy);
        }
        return null;
    }
}
