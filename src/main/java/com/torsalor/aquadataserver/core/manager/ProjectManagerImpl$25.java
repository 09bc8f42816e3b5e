/*
 * Makes owner the owner of a project and links the project to member. If findMembership finds no
 * membership for the owner, one is created first.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$25 implements HibernateCallback<Object>
{
	final AFProject project;
	final AFUser owner;
	final AFUser member;
	
	
    ProjectManagerImpl$25(AFProject project, AFUser owner, AFUser member)
    {	this.project = project;
    	this.owner = owner;
    	this.member = member; 	
    }
    

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException
    {    	
		if (ProjectManagerImpl.findMembership(project, owner) == null) 
		{
			// The new membership is keyed by the owner's id, gets an empty string as its third
			// argument and takes member as its last.
			ProjectManagerImpl.createMembership(project, owner.getUserId(), "", member);
		}
		
		// Sets the owner on the project object only; the session is not used directly in this
		// callback.
		project.setOwner(owner);
		
		ProjectManagerImpl.linkProjectToUser(member, project);
						
        return(null);
	}
}
