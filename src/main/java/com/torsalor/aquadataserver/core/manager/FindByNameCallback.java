/*
 * Looks up at most one AFSecureKeyValuePair using two equality restrictions, one on the stored key
 * and one on the name, with a Criteria query run inside a HibernateCallback. The constructor
 * captures both values, and decode supplies both property names.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFSecureKeyValuePair;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindByNameCallback implements HibernateCallback<AFSecureKeyValuePair> {

    final String key;
    final String name;
    
    FindByNameCallback(String key, String name) {
        this.key = key;
        this.name = name;
    }
    
    @Override
    public AFSecureKeyValuePair doInHibernate(Session session)
            throws HibernateException, SQLException { 
        // uniqueResult gives null when nothing matches. If more than one row matches, it throws
        // NonUniqueResultException, a HibernateException, so the key and name pair is expected to
        // pick out a single row.
        Object object = session.createCriteria(AFSecureKeyValuePair.class)
            .add(Restrictions.eq(decode("", 28724), key))
            .add(Restrictions.eq(decode("", 29030), name))
            .uniqueResult();
        // Casting null to the entity type also yields null, so both branches return what
        // uniqueResult produced.
        if(object == null) {
            return null;
        } else {
            return (AFSecureKeyValuePair) object;
        }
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
                    // For example, key 1000, seed 300 and char 600 append char 100. Only non-seed
                    // positions add output.
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
}
