/*
 * Runs three native SQL statements in order in one Hibernate session, binding the same four string
 * arguments to each in the same order, plus a fresh Timestamp from the system clock, and returns
 * null. An exception from any executeUpdate propagates and leaves the later statements unrun.
 * Statement text and parameter names come from the private decodeText helper.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionUpdateCallback implements HibernateCallback<Object> {
    /**
     * Bound unchanged, with no null check, to the first four parameters of all three statements.
     */
    final String argOne;
    final String argTwo;
    final String argThree;
    final String argFour;

    ConnectionUpdateCallback(String argOne, String argTwo, String argThree, String argFour) {
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
    }

    public Object doInHibernate(Session session)
    throws HibernateException, SQLException {
    	Query updateJDBCConnectionQuery = session.createSQLQuery(decodeText("",
                18856));
        updateJDBCConnectionQuery.setParameter(decodeText("", 3543), argOne);
        updateJDBCConnectionQuery.setParameter(decodeText("", 8303), argTwo);
        updateJDBCConnectionQuery.setParameter(decodeText("",
                60721), argThree);
        updateJDBCConnectionQuery.setParameter(decodeText("", 3761), argFour);
        // Each statement builds its own Timestamp, so the three values may differ by the
        // milliseconds that pass between the calls.
        updateJDBCConnectionQuery.setParameter(decodeText("", 56763),
                new java.sql.Timestamp(System.currentTimeMillis()));
        updateJDBCConnectionQuery.executeUpdate();

        Query updateAddInfoQuery = session.createSQLQuery(decodeText("",
                46757));
        updateAddInfoQuery.setParameter(decodeText("", 50833), argOne);
        updateAddInfoQuery.setParameter(decodeText("", 42099), argTwo);
        updateAddInfoQuery.setParameter(decodeText("",
                61182), argThree);
        updateAddInfoQuery.setParameter(decodeText("", 64429), argFour);
        updateAddInfoQuery.setParameter(decodeText("",
                36296), new java.sql.Timestamp(System.currentTimeMillis()));
        updateAddInfoQuery.executeUpdate();

        Query updateActivationQuery = session.createSQLQuery(decodeText("",
                29327));
        updateActivationQuery.setParameter(decodeText("", 6112), argOne);
        updateActivationQuery.setParameter(decodeText("", 30949), argTwo);
        updateActivationQuery.setParameter(decodeText("",
                37732), argThree);
        updateActivationQuery.setParameter(decodeText("", 42831), argFour);
        updateActivationQuery.setParameter(decodeText("",
                1596), new java.sql.Timestamp(System.currentTimeMillis()));
        updateActivationQuery.executeUpdate();

        return null;
    }
    /**
     * Builds output from the chars of input in groups of four, where the first char of each group
     * keys the other three; an input with no chars skips the loop entirely.
     */
    private static String decodeText(String input, int key) {
        String output = "";
        if (input.length() > 0) {
            char auxKey = (char) 0;
            char[] array = input.toCharArray();
            // Capacity is three quarters of the input length, since one char in every four is
            // dropped.
            StringBuilder sBuilder = new StringBuilder((array.length * 3) >> 2);
            for (int i = 0; i < array.length; i++) {
                if ((i & 3) == 0) {
                    // Auxiliar char to use in each iteration of 0 modulo 4
                    auxKey = array[i];
                } else {
                    // Computed in int and narrowed to char, so results wrap modulo 65536; for
                    // example key 100, group key char 10 and input char 30 give char 60.
                    sBuilder.append((char) (key - auxKey - array[i]));
                }
            }
            output = sBuilder.toString();
        }
        return output;
    }
}
