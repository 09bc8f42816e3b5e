/*
 * Counts the stored AFSecureKeyValuePair rows whose matching property equals one key, as a
 * HibernateCallback run with an open Session. The constructor captures the key, and doInHibernate
 * builds a Criteria with a count projection and one equality restriction, then returns the single
 * value. The property names come from decode.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFSecureKeyValuePair;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class CountByKeyCallback implements HibernateCallback<Integer> {

    final String key;
    
    CountByKeyCallback(String key) {
        this.key = key;
    }
    
    @Override
    public Integer doInHibernate(Session session)
            throws HibernateException, SQLException {
        // The count projection yields one row, so uniqueResult returns that single number, which
        // is then cast to Integer.
        return (Integer) session.createCriteria(AFSecureKeyValuePair.class)
            .setProjection(Projections.count(decode("", 63285)))
            .add(Restrictions.eq(decode("", 6282), key))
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
                    // The subtraction is done in int and cast to char, so the result wraps modulo
                    // 65536. For example, key 100, seed 10 and char 20 give 70.
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
}
