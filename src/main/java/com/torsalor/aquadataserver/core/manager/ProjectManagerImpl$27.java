/*
 * Finds a project by id, returning null for a null or empty id without querying.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$27 implements HibernateCallback<AFProject>
{
	final String projectId;
	
	
    ProjectManagerImpl$27(String projectId)
    {	
    	super();
    	this.projectId = projectId;
    }
    
    
	@Override
	public AFProject doInHibernate(Session session) throws HibernateException, SQLException
    {
        AFProject project = null;
        // Both null and "" skip the database and fall through to the null return.
        if (projectId != null && projectId.length() > 0) {
            final Criteria criteria = ProjectManagerImpl.createProjectCriteria(session);
            
            CriteriaHelper.addEqualityOrNullRestriction(criteria, (decode("", 50376)), projectId);
            
            // list is used instead of uniqueResult, so duplicate matches do not throw; the first
            // row in database order wins.
            final List<?> results = criteria.list();
            if (results != null && results.size() > 0) {
                project = (AFProject)results.get(0);
            }
        }
        // Returns null when the id was empty or no project matched.
        return project;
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
