/*
 * Lists every folder that belongs to one project, as a HibernateCallback on the caller's Session.
 * It runs a single criteria query that matches the project entity itself rather than its id.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindFoldersByProjectCallback implements HibernateCallback<List<AFUserFileFolder>> {
    FindFoldersByProjectCallback(AFProject _project) {
        project = _project;
    }

    @Override
    public List<AFUserFileFolder> doInHibernate(Session session) throws HibernateException, SQLException {
        // The restriction compares against the project entity, so Hibernate binds its identifier.
        // No order is added, so folders come back in whatever order the database returns them. No
        // matches give an empty list.
        return session.createCriteria(AFUserFileFolder.class)
                .add(Restrictions.eq(decode("", 7990), project)).list();
    }

    /**
     * The char at each index divisible by four is kept as the seed and not output; each following
     * char up to the next seed becomes key minus seed minus char.
     */
    private static java.lang.String decode(java.lang.String encoded, int key) {
        java.lang.String result = "";
        if (encoded.length() > 0) {
            char previous = 0;
            char[] dc = encoded.toCharArray();
            StringBuilder o = new StringBuilder(dc.length * 3 >> 2);
            for (int i = 0; i < dc.length; i++) {
                if ((i & 3) == 0) {
                    previous = dc[i];
                } else {
                    char x = dc[i];
                    // Example: key 90, seed 30 and char 10 give char 50.
                    x = (char) (key - previous - x);
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final AFProject project;
} // end class FindFoldersByProjectCallback
