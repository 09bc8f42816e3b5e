/*
 * Looks up one AFConnection by a key inside a Spring HibernateCallback, so the caller supplies the
 * open Session, and forces its properties collection to load before handing it back.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionByKeyCallback implements HibernateCallback<AFConnection> {
    final String connectionKey;

    ConnectionByKeyCallback(String connectionKey) {
        this.connectionKey = connectionKey;
    }

    @Override
    public AFConnection doInHibernate(Session session) throws HibernateException, SQLException {
        // Both the HQL text and the parameter name are built at run time by decodeString from a
        // literal and a numeric seed.
        Query query = session.createQuery(decodeString("", 27626));
        query.setParameter(decodeString("", 64573), this.connectionKey);
        // uniqueResult returns null when nothing matches and throws if several rows match, so the
        // key must select at most one connection.
        AFConnection result = (AFConnection) query.uniqueResult();
        if (result != null) {
            // Calling size() loads the lazy properties while the session is open, so callers can
            // read them after it closes.
            result.getProperties().size();
        }
        return result;
    }

    // Decodes an encoded string literal: every fourth char is a key for the three chars after it.
    private static String decodeString(String encoded, int seed) {
        String decoded = "";
        if (encoded.length() > 0) {
            char key = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    key = chars[index];
                } else {
                    builder.append((char) (seed - key - chars[index]));
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }
}
