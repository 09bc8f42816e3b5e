/*
 * Returns the first AFConnection that matches both a lookup key and a lookup value. It runs as a
 * Spring HibernateCallback in the caller's session, and null means no match.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionLookupCallback implements HibernateCallback<AFConnection> {
    final String lookupKey;
    final String lookupValue;

    ConnectionLookupCallback(String lookupKey, String lookupValue) {
        this.lookupKey = lookupKey;
        this.lookupValue = lookupValue;
    }

    @Override
    public AFConnection doInHibernate(Session session) throws HibernateException, SQLException {
        // The HQL text and the two parameter names are decoded at run time; the key and value are
        // bound as given, with no null check.
        Query query = session.createQuery(decodeString("", 16904));
        query.setParameter(decodeString("", 2009), this.lookupKey);
        query.setParameter(decodeString("", 22431), this.lookupValue);
        List result = query.list();
        // The null test guards the list as well as emptiness; beyond that, only element 0 is used
        // even when several rows match.
        if (result == null || result.size() <= 0) {
            return null;
        }
        ((AFConnection) result.get(0)).getProperties().size();
        return (AFConnection) result.get(0);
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
