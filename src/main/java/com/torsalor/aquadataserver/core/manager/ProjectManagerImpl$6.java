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
	final String projectName;
	final String userId;
	final AFUser targetUser;
	
	
    ProjectManagerImpl$6(AFProject project, 
    							   String projectName,
    							   String userId,
    							   AFUser targetUser)
    {	this.project = project;
    	this.projectName = projectName;
    	this.userId = userId;
    	this.targetUser = targetUser;
    }
    
    

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException
    {
    	ProjectManagerImpl.grantMemberRole(project, projectName, userId, session, targetUser);
    	
    	return null;
    }
}
