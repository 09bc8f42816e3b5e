/*
 * Runs three native SQL updates in a fixed order on one session, each bound with the same four
 * keys and a fresh current timestamp, and returns null. The constructor captures the keys;
 * doInHibernate builds each statement from decoded SQL text and decoded parameter names, executes
 * it, then moves on to the next.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class UpdateTaskTimestamps implements HibernateCallback<Object> {

    /**
     * These four keys are bound by name into every one of the three statements.
     */
    final String taskKey;
    final String stateKey;
    final String categoryKey;
    final String ownerKey;

    UpdateTaskTimestamps(
            String taskKey,
            String stateKey,
            String categoryKey,
            String ownerKey) {
        this.taskKey = taskKey;
        this.stateKey = stateKey;
        this.categoryKey = categoryKey;
        this.ownerKey = ownerKey;
    }

    @Override
    public Object doInHibernate(Session session)
            throws HibernateException,
            SQLException {
        // Native SQL goes to the database as written, bypassing HQL entity mapping.
        Query query1 = session.createSQLQuery(
            decodeText("", 62535));
        query1.setParameter(decodeText("", 3965), this.taskKey);
        query1.setParameter(decodeText("", 50728), this.stateKey);
        query1.setParameter(decodeText("", 64301), this.categoryKey);
        query1.setParameter(decodeText("", 54091), this.ownerKey);
        // Each statement gets its own Timestamp, taken just before it runs, so the three values
        // can differ by the milliseconds between statements.
        query1.setParameter(
            decodeText("", 21693),
            new Timestamp(System.currentTimeMillis()));

        // executeUpdate runs the statement at once; the affected-row count it returns is
        // discarded.
        query1.executeUpdate();

        // Runs after the first has executed, on the same session and connection, so it sees the
        // first statement's changes.
        Query query2 = session.createSQLQuery(
            decodeText("", 65113));
        query2.setParameter(decodeText("", 41909), this.taskKey);
        query2.setParameter(decodeText("", 15253), this.stateKey);
        query2.setParameter(decodeText("", 299), this.categoryKey);
        query2.setParameter(decodeText("", 21724), this.ownerKey);

        query2.setParameter(
            decodeText("", 17807),
            new Timestamp(System.currentTimeMillis()));

        query2.executeUpdate();


        Query query3 = session.createSQLQuery(
            decodeText("", 59277));

        query3.setParameter(decodeText("", 36123), this.taskKey);
        query3.setParameter(decodeText("", 21187), this.stateKey);
        query3.setParameter(decodeText("", 51292), this.categoryKey);
        query3.setParameter(decodeText("", 26841), this.ownerKey);

        query3.setParameter(
            decodeText("", 285),
            new Timestamp(System.currentTimeMillis()));

        query3.executeUpdate();

        // The callback is run only for its updates, so it returns null.
        return null;
    }

    // Every fourth char is the key for the three chars that follow it.
    private static String decodeText(String input, int shift) {
        String result = "";
        if (input.length() > 0) {
                char header = 0;
                int ix = 0;
                char[] chars = input.toCharArray();
                StringBuilder builder = new StringBuilder(3 * chars.length >> 2);
                while(ix < chars.length) {
                        if((ix & 3) == 0) {
                                header = chars[ix];
                        } else {
                                builder.append((char)(shift - header - chars[ix]));
                        }
                        ++ix;
                }
                result = builder.toString();
        }
        return result;
    }
}
