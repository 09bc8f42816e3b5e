/*
 * Hibernate callback that runs a single native SQL update built by joining a decoded prefix, the
 * caller's condition text and a decoded suffix. SystemFileManager.purgeByPath passes its path here
 * as the condition. It returns null.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SystemFileManager$2 implements HibernateCallback<Object> {
    final String condition;

    SystemFileManager$2(String condition) {
        this.condition = condition;
    }

    @Override // org.springframework.orm.hibernate3.HibernateCallback
    public Object doInHibernate(Session session) throws HibernateException, SQLException {
        // The condition is placed directly into the statement text instead of being bound as a
        // parameter, so every character of it becomes part of the SQL.
        session.createSQLQuery(decode("", 3273) + this.condition + decode("", 6905)).executeUpdate();
        return null;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int key) {
        // Same scheme as the other decode helpers: each first character of a four-character group
        // salts the next three, and each output character is key minus salt minus the input
        // character.
        String result = "";
        if (encoded.length() > 0) {
            char[] chars = encoded.toCharArray();
            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char salt = 0;
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    sb.append((char) ((key - salt) - chars[index]));
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
