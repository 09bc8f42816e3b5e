/*
 * Grants a single role to one user on a project through ProjectManagerImpl.grantMemberRole, in
 * this session and credited to addedBy. ProjectManagerImpl$3 does the same for a list of names.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$6 implements HibernateCallback<Object>
{
	final AFProject project;
	final String roleName;
	final String userId;
	final AFUser addedBy;
	
	
    ProjectManagerImpl$6(AFProject project, 
    							   String roleName,
    							   String userId,
    							   AFUser addedBy)
    {	this.project = project;
    	this.roleName = roleName;
    	this.userId = userId;
    	this.addedBy = addedBy;
    }
    
    

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException
    {
    	ProjectManagerImpl.grantMemberRole(project, roleName, userId, session, addedBy);
    	
    	// No result value; the grant is the only effect.
    	return null;
    }
}
