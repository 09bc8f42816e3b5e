/*
 * Moves one project's data among three users in a single Hibernate session: the acting user, the
 * project's current owner and a target user. doInHibernate passes the same project id and three
 * user ids to a fixed series of transfer helpers for records, permissions, members, access and
 * links, always in the order user, owner, target. It then refreshes timestamps and runs two native
 * SQL updates. Those updates come last, so they run after every helper has issued its changes in
 * this session.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$1 implements HibernateCallback<Object>
{
	/**
	 * Captured at construction and read only by doInHibernate; project and its owner must be
	 * non-null, since every step dereferences them.
	 */
	final AFProject project;
	final AFUser user;
	final AFUser targetUser;
	
	
    ProjectManagerImpl$1(AFProject project, AFUser user, AFUser targetUser)
    {	this.project = project;
    	this.user = user;
    	this.targetUser = targetUser;
    }

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException
    {
    	ProjectDataTransfer.transferProjectRecords(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());
    	ProjectDataTransfer.transferProjectPermissions(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());
    	
		ProjectMemberTransfer.moveMemberRecords(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());
		ProjectMemberTransfer.moveMemberRoles(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());

    	ProjectAccessTransfer.transferAccess(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());
    	
    	ProjectLinkTransfer.transferLinks(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());
    	ProjectLinkTransfer.transferLinkRecords(session, project.getProjectId(), user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());
				
    	// The only step not given the session; it receives just the three user ids.
    	SystemFileManager.updateTimestamps(user.getUserId(), project.getOwner().getUserId(), targetUser.getUserId());		
		
		// This native update binds four named parameters: the target's id, the owner's id, the
		// project id and the acting user's id.
		final SQLQuery query = session.createSQLQuery((decode("", 46360)));
		query.setParameter((decode("", 17507)), targetUser.getUserId());
		query.setParameter((decode("", 51517)), project.getOwner().getUserId());
		query.setParameter((decode("", 59892)), project.getProjectId());
		query.setParameter((decode("", 43402)), user.getUserId());
		query.executeUpdate();

		final SQLQuery update = session.createSQLQuery((decode("", 6257)));
		update.setParameter((decode("", 63566)), project.getOwner().getUserId());		
		// The time of the update, taken from the system clock in milliseconds when this line runs.
		update.setParameter((decode("", 51718)), new Timestamp(System.currentTimeMillis()));
		update.setParameter((decode("", 46238)), project.getProjectId());		
		update.setParameter((decode("", 51886)), user.getUserId());
		update.executeUpdate();
						
        // The callback yields no value; its effect is the writes above.
        return(null);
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
                    // Each kept char is key minus the group's key char minus the data char, cast
                    // to char so the result wraps modulo 65536; for key 100, key char 10 and data
                    // char 20 the output is char 70.
                    sb.append((char) (key - c - chars[i]));
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }
}
