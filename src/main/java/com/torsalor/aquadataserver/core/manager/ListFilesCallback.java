/*
 * Lists every full user file entity in one project and folder. Both ids pass through the
 * null-aware helper on the shared user-file criteria, and no order is set.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFUserFile;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ListFilesCallback implements HibernateCallback<List<AFUserFile>> {
    ListFilesCallback(String _projectId, String _folderId) {
        projectId = _projectId;
        folderId = _folderId;
    }

    @Override
    public List<AFUserFile> doInHibernate(Session session) throws HibernateException, SQLException {
        Criteria criteria = UserFileManager.createUserFileCriteria(session);
        // The project id and folder id use the same helper, so null handling is the same for both
        // filters.
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 11875), projectId);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 16630), folderId);
        // No order is set, so files arrive in database order; no matches give an empty list.
        return criteria.list();
    }

    /**
     * Each index divisible by four supplies a seed that is not emitted; the three chars after it
     * become key minus seed minus char.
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
                    // Example: key 60, seed 10 and char 20 give char 30.
                    x = (char) (key - previous - x);
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final String projectId;
    private final String folderId;
} // end class ListFilesCallback
