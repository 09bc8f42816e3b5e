/*
 * Runs two native SQL statements in one Hibernate session for a given AFConnection, the first
 * bound to its connection id and project id and the second to its connection id alone, executing
 * them in that order and returning null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionDeleteCallback implements HibernateCallback<Object> {
    /**
     * Ids are read from this object only when doInHibernate runs, not when the callback is
     * constructed.
     */
    final AFConnection connection;

    ConnectionDeleteCallback(AFConnection connection) {
        this.connection = connection;
    }

    /**
     * An exception from the first executeUpdate propagates before the second statement is built or
     * run.
     */
    public Object doInHibernate(Session session)
            throws HibernateException, SQLException {

        Query deleteProjConnQuery = session.createSQLQuery(decodeText("",
                9816));
        deleteProjConnQuery.setParameter(decodeText("",
                55754), connection.getConnectionId());
        deleteProjConnQuery.setParameter(decodeText("", 18428),
                connection.getProjectId());
        deleteProjConnQuery.executeUpdate();

        Query deleteAliasQuery = session.createSQLQuery(decodeText("",
                41546));
        deleteAliasQuery.setParameter(decodeText("",
                4623), connection.getConnectionId());
        deleteAliasQuery.executeUpdate();

        return null;
    }
    private static String decodeText(String input, int key) {
        String output = "";
        if (input.length() > 0) {
            char auxKey = (char) 0;
            char[] array = input.toCharArray();
            StringBuilder sBuilder = new StringBuilder((array.length * 3) >> 2);
            for (int i = 0; i < array.length; i++) {
                // Every fourth char, starting at index 0, is only a key for the three chars that
                // follow it and is not emitted, so 8 input chars yield 6 output chars.
                if ((i & 3) == 0) {
                    // Auxiliar char to use in each iteration of 0 modulo 4
                    auxKey = array[i];
                } else {
                    sBuilder.append((char) (key - auxKey - array[i]));
                }
            }
            output = sBuilder.toString();
        }
        return output;
    }
}
