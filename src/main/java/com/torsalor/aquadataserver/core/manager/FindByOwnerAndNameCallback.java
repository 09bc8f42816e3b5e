/*
 * Finds at most one AFSecureKeyValuePair linked to a given user and carrying a given name. A
 * DetachedCriteria on AFUser projects one property from the users whose decoded property equals
 * userId. The main Criteria keeps pairs whose decoded property is in that subquery and whose name
 * matches, then returns the unique result. Every property name comes from decode, so the projected
 * user property and the pair property compared with it must hold the same kind of value.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFSecureKeyValuePair;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindByOwnerAndNameCallback implements HibernateCallback<AFSecureKeyValuePair> {

    final String userId;
    final String name;
    
    FindByOwnerAndNameCallback(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
    
    @Override
    public AFSecureKeyValuePair doInHibernate(Session session)
            throws HibernateException, SQLException { 
        // The detached criteria never runs on its own. It becomes an IN subquery of the main query
        // and is bound to the session only when that query executes.
        DetachedCriteria userCriteria = DetachedCriteria.forClass(AFUser.class)
            .setProjection(Property.forName(decode("", 36632)))
            .add(Restrictions.eq(decode("", 1845), userId));
        
        // uniqueResult returns null when nothing matches and throws when more than one pair
        // matches.
        Object object = session.createCriteria(AFSecureKeyValuePair.class)
            .add(Subqueries.propertyIn(decode("", 50075), userCriteria))
            .add(Restrictions.eq(decode("", 40577), name))
            .uniqueResult();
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
                    // For example, key 2000, seed 500 and char 700 append char 800. The seed chars
                    // themselves never reach the output.
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
}
