/*
 * Finds one user file by name, project id and folder id, as a Spring HibernateCallback that
 * receives an open Session from its caller. The constructor stores the three filters, and
 * doInHibernate adds one restriction per filter to the criteria from
 * UserFileManager.createUserFileCriteria. It returns the first row or null, and every property
 * name comes from decode.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFUserFile;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindFileByNameAndFolderCallback implements HibernateCallback<AFUserFile> {
    FindFileByNameAndFolderCallback(String _name, String _projectId, String _folderId) {
        name = _name;
        projectId = _projectId;
        folderId = _folderId;
    }

    @Override
    public AFUserFile doInHibernate(Session session) throws HibernateException, SQLException {
        Criteria criteria = UserFileManager.createUserFileCriteria(session);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 13107), name);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 29864), projectId);
        // A null folder id becomes an explicit IS NULL test, so files kept outside any folder can
        // be found; a non-null id goes through the same helper as the other filters.
        if (folderId == null) {
            criteria.add(Restrictions.isNull(decode("", 12693)));
        } else {
            CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 22414), folderId);
        }
        List files = criteria.list();
        // No order is set, so if several rows match, which one is first is up to the database; a
        // null or empty list gives null.
        if (files != null && files.size() > 0) {
            return (AFUserFile) files.get(0);
        }
        return null;
    }

    /**
     * Works in blocks of four chars: the char at each index divisible by four is held as a seed
     * and not emitted, and each of the next three is emitted as key minus seed minus that char, so
     * four inputs give three outputs.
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
                    // Example: key 100, seed 10 and char 20 give char 70; a negative difference
                    // wraps, because the cast keeps only the low 16 bits.
                    x = (char) (key - previous - x);
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final String name;
    private final String projectId;
    private final String folderId;
} // end class FindFileByNameAndFolderCallback
