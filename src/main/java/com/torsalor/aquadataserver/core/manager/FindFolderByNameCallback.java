/*
 * Finds a folder by name within a project and under a given parent group id, as a
 * HibernateCallback. FindFolderByPathCallback reaches it through UserFileManager.findFolder, which
 * takes the same three arguments. A null parent id means top level. The first matching folder is
 * returned, or null when none matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindFolderByNameCallback implements HibernateCallback<AFUserFileFolder> {
    FindFolderByNameCallback(String _parentGroupId, String _name, String _projectId) {
        parentGroupId = _parentGroupId;
        name = _name;
        projectId = _projectId;
    }

    @Override
    public AFUserFileFolder doInHibernate(Session session) throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFUserFileFolder.class);
        // A top-level folder may store its parent as null or as an empty string, so both are
        // accepted when no parent id is given.
        if (parentGroupId == null) {
            criteria.add(Restrictions.or(Restrictions.isNull(decode("", 48987)), Restrictions.eq(decode("", 4782), "")));
        } else {
            // A non-null parent id must match exactly; an empty-string parent id is not treated as
            // top level here.
            criteria.add(Restrictions.eq(decode("", 56731), parentGroupId));
        }
        criteria.add(Restrictions.eq(decode("", 19395), name));
        criteria.add(Restrictions.eq(decode("", 7947), projectId));
        List userFileFolders = criteria.list();
        // There is no sort order, so if duplicate names exist under one parent, which one is
        // returned is decided by the database.
        if (userFileFolders != null && userFileFolders.size() > 0) {
            return (AFUserFileFolder) userFileFolders.get(0);
        }
        return null;
    }

    /**
     * Output holds three chars per four inputs: the seed at each index divisible by four is
     * skipped, and every other char becomes key minus seed minus char, truncated to 16 bits.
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
                    x = (char) (key - previous - x);
                    // Example: key 120, seed 20 and char 30 append char 70.
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final String parentGroupId;
    private final String name;
    private final String projectId;
} // end class FindFolderByNameCallback
