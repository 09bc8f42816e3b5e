/*
 * Finds a user file by name and project inside one folder, or at top level when no folder is
 * given. The criteria is built directly on AFUserFile rather than through UserFileManager's shared
 * helper. Plain equality restrictions are used for every filter, and the first match or null is
 * returned.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFUserFile;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindFileInFolderCallback implements HibernateCallback<AFUserFile> {
    FindFileInFolderCallback(AFUserFileFolder _parentFolder, String _name, String _projectId) {
        parentFolder = _parentFolder;
        name = _name;
        projectId = _projectId;
    }

    @Override
    public AFUserFile doInHibernate(Session session) throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFUserFile.class);
        if (parentFolder == null) {
            // With no parent folder, the folder property is matched as either null or empty
            // string, so both ways of storing a top-level file are found.
            criteria.add(Restrictions.or(Restrictions.isNull(decode("", 40060)), Restrictions.eq(decode("", 3648), "")));
        } else {
            // The folder is matched by its group id value, not by the folder entity.
            criteria.add(Restrictions.eq(decode("", 655), parentFolder.getGroupId()));
        }
        // Name and project id use plain eq rather than the null-aware helper the other callbacks
        // use.
        criteria.add(Restrictions.eq(decode("", 50282), name));
        criteria.add(Restrictions.eq(decode("", 64970), projectId));
        List files = criteria.list();
        session.close();
        // The first match is returned when several rows qualify; there is no ordering, so ties are
        // decided by the database.
        if (files != null && files.size() > 0) {
            return (AFUserFile) files.get(0);
        }
        return null;
    }

    /**
     * Each index divisible by four resets the seed without output; the other chars become key
     * minus seed minus char.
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
                    // Example: key 200, seed 40 and char 60 give char 100.
                    x = (char) (key - previous - x);
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final AFUserFileFolder parentFolder;
    private final String name;
    private final String projectId;
} // end class FindFileInFolderCallback
