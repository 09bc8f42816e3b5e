/*
 * Hibernate callback that runs two native SQL updates in the same session for one file, group and
 * owner. Each update's statement text and named parameters come from decode. Both bind the
 * captured file name, group name and owner name plus a timestamp read from the clock just before
 * binding, so the two stamps can differ by a few milliseconds. The updates run in order and the
 * callback returns null. The constructor takes file name before group name, the reverse of
 * SystemFileManager.updateTimestamps, which swaps them when building this object.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SystemFileManager$1 implements HibernateCallback<Object> {
    final String fileName;
    final String groupName;
    final String ownerName;

    SystemFileManager$1(String fileName, String groupName, String ownerName) {
        this.fileName = fileName;
        this.groupName = groupName;
        this.ownerName = ownerName;
    }

    @Override // org.springframework.orm.hibernate3.HibernateCallback
    public Object doInHibernate(Session session) throws HibernateException, SQLException {
        Query query = session.createSQLQuery(decode("", 14084));
        query.setParameter(decode("", 32864), this.fileName);
        query.setParameter(decode("", 51005), this.groupName);
        query.setParameter(decode("", 10947), this.ownerName);
        query.setParameter(decode("", 16129), new Timestamp(System.currentTimeMillis()));
        query.executeUpdate();
        Query query2 = session.createSQLQuery(decode("", 36425));
        query2.setParameter(decode("", 39851), this.fileName);
        query2.setParameter(decode("", 37086), this.groupName);
        query2.setParameter(decode("", 24208), this.ownerName);
        query2.setParameter(decode("", 8255), new Timestamp(System.currentTimeMillis()));
        query2.executeUpdate();
        return null;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int key) {
        // Builds a string from groups of four input characters; an empty input returns an empty
        // string at once.
        String result = "";
        if (encoded.length() > 0) {
            char[] chars = encoded.toCharArray();
            // Each four-character group yields three output characters, so the buffer is sized at
            // three quarters of the input length.
            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char salt = 0;
            for (int index = 0; index < chars.length; index++) {
                // Positions 0, 4, 8 and so on hold a salt character that is not emitted.
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    // Each other character becomes key minus salt minus its own code, cast to
                    // char; for example key 100, salt code 10 and character code 30 give code 60.
                    sb.append((char) ((key - salt) - chars[index]));
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
