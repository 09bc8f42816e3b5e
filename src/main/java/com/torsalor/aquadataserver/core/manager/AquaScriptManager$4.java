/*
 * Runs three native SQL statements one after another in a single session. Each is bound to the
 * same script, project, group and user ids plus a timestamp of the current time. It returns null
 * and ignores how many rows each statement changed. An exception from one statement stops the ones
 * after it.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$4 implements HibernateCallback<Object> {
    
    AquaScriptManager$4(final String scriptId, final String projectId, final String groupId, final String userId) {
        this.scriptId = scriptId;
        this.projectId = projectId;
        this.groupId = groupId;
        this.userId = userId;
    }
    
    @Override
    public Object doInHibernate(final Session session) throws HibernateException, SQLException {
        // The statements are built and executed one at a time, so this one finishes before the
        // second is created.
        final Query sqlQuery = session.createSQLQuery(decode("", 24282));
        sqlQuery.setParameter(decode("", 58690), this.scriptId);
        sqlQuery.setParameter(decode("", 37455), this.projectId);
        sqlQuery.setParameter(decode("", 13211), this.groupId);
        sqlQuery.setParameter(decode("", 25141), this.userId);
        // The timestamp is taken when this statement is bound, not once for all three, so the
        // values can differ slightly.
        sqlQuery.setParameter(decode("", 63132), new Timestamp(System.currentTimeMillis()));
        // The row count is ignored, so a statement that matches no rows passes silently.
        sqlQuery.executeUpdate();
        final Query sqlQuery2 = session.createSQLQuery(decode("", 14729));
        sqlQuery2.setParameter(decode("", 54275), this.scriptId);
        sqlQuery2.setParameter(decode("", 52951), this.projectId);
        sqlQuery2.setParameter(decode("", 14255), this.groupId);
        sqlQuery2.setParameter(decode("", 28793), this.userId);
        sqlQuery2.setParameter(decode("", 61624), new Timestamp(System.currentTimeMillis()));
        // Reached only if the first statement did not throw.
        sqlQuery2.executeUpdate();
        final Query sqlQuery3 = session.createSQLQuery(decode("", 38535));
        sqlQuery3.setParameter(decode("", 3042), this.scriptId);
        sqlQuery3.setParameter(decode("", 51534), this.projectId);
        sqlQuery3.setParameter(decode("", 31667), this.groupId);
        sqlQuery3.setParameter(decode("", 35062), this.userId);
        sqlQuery3.setParameter(decode("", 25507), new Timestamp(System.currentTimeMillis()));
        // Final statement of the three; its result, like the others', is discarded.
        sqlQuery3.executeUpdate();
        return null;
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // The output length is three quarters of the input length rounded down, and this
            // capacity matches it exactly.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    // Each seed char is read here and never appended itself.
                    c = charArray[i];
                }
                else {
                    // For key 100, seed 10 and char 20 this appends char code 70.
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
