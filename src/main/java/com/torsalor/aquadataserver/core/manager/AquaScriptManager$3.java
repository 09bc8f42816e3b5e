/*
 * Runs three native SQL statements in sequence in one session. Each is bound with five named
 * parameters: script id, project id, group id, user id and a timestamp of the current time. Their
 * row counts are ignored and null is returned. If one statement throws, the statements after it do
 * not run.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$3 implements HibernateCallback<Object> {
    
    AquaScriptManager$3(final String scriptId, final String projectId, final String groupId, final String userId) {
        this.scriptId = scriptId;
        this.projectId = projectId;
        this.groupId = groupId;
        this.userId = userId;
    }
    
    @Override
    public Object doInHibernate(final Session session) throws HibernateException, SQLException {
        // Each statement is created and executed before the next one is built, so the three run
        // strictly in this order.
        final Query sqlQuery = session.createSQLQuery(decode("", 35636));
        sqlQuery.setParameter(decode("", 48058), this.scriptId);
        sqlQuery.setParameter(decode("", 50906), this.projectId);
        sqlQuery.setParameter(decode("", 22927), this.groupId);
        sqlQuery.setParameter(decode("", 28713), this.userId);
        // A fresh Timestamp is taken for each statement, so the three timestamps can differ by a
        // few milliseconds.
        sqlQuery.setParameter(decode("", 7134), new Timestamp(System.currentTimeMillis()));
        // The affected-row count is discarded, so updating zero rows raises no error here.
        sqlQuery.executeUpdate();
        final Query sqlQuery2 = session.createSQLQuery(decode("", 55587));
        sqlQuery2.setParameter(decode("", 60127), this.scriptId);
        sqlQuery2.setParameter(decode("", 7209), this.projectId);
        sqlQuery2.setParameter(decode("", 43508), this.groupId);
        sqlQuery2.setParameter(decode("", 10759), this.userId);
        sqlQuery2.setParameter(decode("", 1804), new Timestamp(System.currentTimeMillis()));
        // Runs only after the first statement has completed without throwing.
        sqlQuery2.executeUpdate();
        final Query sqlQuery3 = session.createSQLQuery(decode("", 53212));
        sqlQuery3.setParameter(decode("", 53353), this.scriptId);
        sqlQuery3.setParameter(decode("", 30823), this.projectId);
        sqlQuery3.setParameter(decode("", 11488), this.groupId);
        sqlQuery3.setParameter(decode("", 46551), this.userId);
        sqlQuery3.setParameter(decode("", 23400), new Timestamp(System.currentTimeMillis()));
        // The last of the three statements; null is returned whatever any of them changed.
        sqlQuery3.executeUpdate();
        return null;
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // Three chars are produced per four read, so this capacity equals the final length.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    // Chars at indices 0, 4, 8 and so on only set the seed.
                    c = charArray[i];
                }
                else {
                    // Key 100, seed 10 and char 20 give char code 70; negative results wrap
                    // through the cast.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final String scriptId;
    final String projectId;
    final String groupId;
    final String userId;
}
