/*
 * Counts likes for one vote object key by running a native SQL query through a Hibernate Session
 * and returning its single scalar value. The SQL text and the parameter name both come from
 * decode, and the constructor stores the key bound to that parameter. LikeManager.countLikes runs
 * this callback through the DataStore template and narrows the result to int.
 */
package com.torsalor.aquadataserver.core.manager;

import java.math.BigInteger;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class CountLikesCallback implements HibernateCallback<BigInteger> {

    final String voteObjectKey;

    CountLikesCallback(String voteObjectKey) {
        this.voteObjectKey = voteObjectKey;
    }

    @Override
    public BigInteger doInHibernate(Session session)
            throws HibernateException, SQLException {
        // The builder only wraps the decoded SQL text and is turned straight back into a String.
        StringBuilder queryString = new StringBuilder(
            decode("", 27588));
        // The native query's one scalar is cast to BigInteger, and countLikes later calls intValue
        // on it.
        return (BigInteger) session.createSQLQuery(queryString.toString())
            .setParameter(decode("", 50463), voteObjectKey)
            .uniqueResult();
    }

    // every fourth char seeds the three chars that follow it
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char seed = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    seed = chars[index];
                } else {
                    // A position p with p & 3 equal to 0 is a seed. With key 500, seed 100 and
                    // char 150, the appended char is 250.
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }

}
