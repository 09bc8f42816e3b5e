/*
 * Runs three native SQL updates in sequence, each bound to project id, user id as ownerId, target
 * type as scope, target id and a current timestamp. The statements and their parameter names all
 * come from decode, and doInHibernate returns null after the last update.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class UpdateAccessTimesCallback implements HibernateCallback<Object> {
    UpdateAccessTimesCallback(String _projectId, String _userId, String _targetType, String _targetId) {
        projectId = _projectId;
        ownerId = _userId;
        scope = _targetType;
        targetId = _targetId;
    }

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException {
        // The same five values are bound by name to each statement, so each statement's SQL must
        // declare parameters with exactly those names, or binding fails.
        Query query = session.createSQLQuery(decode("", 29312));
        query.setParameter(decode("", 14941), projectId);
        query.setParameter(decode("", 48992), ownerId);
        query.setParameter(decode("", 29919), scope);
        query.setParameter(decode("", 14995), targetId);
        // Each statement creates its own Timestamp from System.currentTimeMillis, so the three
        // recorded times are not guaranteed equal.
        query.setParameter(decode("", 44781), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();

        // The updates are not wrapped in any local transaction, so an exception here leaves the
        // first statement's result to the caller's transaction handling.
        query = session.createSQLQuery(decode("", 12498));
        query.setParameter(decode("", 51775), projectId);
        query.setParameter(decode("", 38119), ownerId);
        query.setParameter(decode("", 17704), scope);
        query.setParameter(decode("", 52733), targetId);
        query.setParameter(decode("", 2623), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();

        query = session.createSQLQuery(decode("", 28996));
        query.setParameter(decode("", 59023), projectId);
        query.setParameter(decode("", 53063), ownerId);
        query.setParameter(decode("", 15223), scope);
        query.setParameter(decode("", 42110), targetId);
        query.setParameter(decode("", 40778), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();

        // Affected-row counts are dropped, so callers cannot tell whether any row was changed.
        return null;
    }

    /**
     * Each block of four chars starts with a seed that is not output; the three chars after it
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
                    // Example: key 110, seed 30 and char 40 append char 40.
                    x = (char) (key - previous - x);
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final String projectId;
    private final String ownerId;
    private final String scope;
    private final String targetId;
} // end class UpdateAccessTimesCallback
