/*
 * Finds a project by its lower-cased name through a plain AFProject Criteria, loading two
 * associations by separate selects.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$8 implements HibernateCallback<AFProject>
{
	final String name;
	
	
    ProjectManagerImpl$8(String name)
    {	this.name = name;
    }
    
    
    @Override
    public AFProject doInHibernate(final Session session) throws HibernateException, SQLException
    {
        AFProject p = null;
        // isNotBlank rejects null, empty and whitespace-only names and returns null without a
        // query; this is stricter than the length check in ProjectManagerImpl$7.
        if (StringUtils.isNotBlank(name)) {
            // Built directly on the session rather than through
            // ProjectManagerImpl.createProjectCriteria.
            final Criteria c = session.createCriteria(AFProject.class);
            CriteriaHelper.addEqualityOrNullRestriction(c, (decode("", 13882)), name.toLowerCase());
            
            c.setFetchMode((decode("", 47552)), FetchMode.SELECT);
            c.setFetchMode((decode("", 17957)), FetchMode.SELECT);
            
            // list plus the first element means duplicate matches return the first row instead of
            // throwing.
            final List<?> results = c.list();
            if (results != null && results.size() > 0) {
                p = (AFProject)results.get(0);
            }
        }
        return p;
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
