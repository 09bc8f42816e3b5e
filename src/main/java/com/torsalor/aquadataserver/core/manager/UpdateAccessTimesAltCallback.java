/*
 * Runs three native SQL updates in sequence, each bound to the same project id, user id, target
 * type, target id and a current timestamp. The constructor stores the user id as ownerId and the
 * target type as scope. Every SQL text and parameter name comes from decode, and the callback
 * returns null.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class UpdateAccessTimesAltCallback implements HibernateCallback<Object> {
    UpdateAccessTimesAltCallback(String _projectId, String _userId, String _targetType, String _targetId) {
        projectId = _projectId;
        ownerId = _userId;
        scope = _targetType;
        targetId = _targetId;
    }

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException {
        // Each statement binds all five values by name, so every named parameter in the SQL text
        // must match one of these names, or binding fails.
        Query query = session.createSQLQuery(decode("", 48499));
        query.setParameter(decode("", 12415), projectId);
        query.setParameter(decode("", 55709), ownerId);
        query.setParameter(decode("", 46010), scope);
        query.setParameter(decode("", 50944), targetId);
        // A new Timestamp is made for each statement, so the three stored times can differ by a
        // few milliseconds.
        query.setParameter(decode("", 46438), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();

        // The updates run one after another in the same session; if one throws, the later ones
        // never run, and whether earlier changes stay depends on the caller's transaction.
        query = session.createSQLQuery(decode("", 18256));
        query.setParameter(decode("", 23046), projectId);
        query.setParameter(decode("", 39164), ownerId);
        query.setParameter(decode("", 19065), scope);
        query.setParameter(decode("", 63540), targetId);
        query.setParameter(decode("", 29476), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();

        query = session.createSQLQuery(decode("", 59305));
        query.setParameter(decode("", 46349), projectId);
        query.setParameter(decode("", 9053), ownerId);
        query.setParameter(decode("", 34618), scope);
        query.setParameter(decode("", 24615), targetId);
        query.setParameter(decode("", 25208), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();

        // The number of rows each executeUpdate changes is discarded, so no change and many
        // changes look the same to the caller.
        return null;
    }

    /**
     * Every fourth char starting at index 0 is the seed and is not output; each other char becomes
     * key minus seed minus char, cut to 16 bits.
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
                    // Example: key 70, seed 20 and char 10 give char 40.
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
} // end class UpdateAccessTimesAltCallback
