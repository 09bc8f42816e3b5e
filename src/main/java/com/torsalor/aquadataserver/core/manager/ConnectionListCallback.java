/*
 * Builds a Criteria query over AFConnection with two filters and runs it in the caller's session.
 * Each filter is either an exact match on its value or, when the filter is null, a match on rows
 * where that property is null or empty. Each returned connection is passed to session.save before
 * the list is returned.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionListCallback implements HibernateCallback<List<AFConnection>> {
    final String nameFilter;
    final String typeFilter;

    ConnectionListCallback(String nameFilter, String typeFilter) {
        this.nameFilter = nameFilter;
        this.typeFilter = typeFilter;
    }

    @Override
    public List<AFConnection> doInHibernate(Session session) throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFConnection.class);
        // A null filter does not mean any value: it restricts to rows whose first filtered
        // property is null or empty. Example: nameFilter null and typeFilter "a" selects
        // connections whose first property is null or empty and whose second equals "a".
        if (this.nameFilter == null) {
            criteria.add(Restrictions.or(Restrictions.isNull(decodeString("", 58778)), Restrictions.eq(decodeString("", 8416), "")));
        } else {
            criteria.add(Restrictions.eq(decodeString("", 54036), this.nameFilter));
        }
        // The same rule applies to the type filter. The two restrictions are added separately, so
        // Criteria combines them with AND.
        if (this.typeFilter == null) {
            criteria.add(Restrictions.or(Restrictions.isNull(decodeString("", 58709)), Restrictions.eq(decodeString("", 34512), "")));
        } else {
            criteria.add(Restrictions.eq(decodeString("", 60092), this.typeFilter));
        }
        List<AFConnection> result = criteria.list();
        for (AFConnection c : result) {
            session.save(c);
        }
        return result;
    }

    // Decodes an encoded string literal: every fourth char is a key for the three chars after it.
    private static String decodeString(String encoded, int seed) {
        String decoded = "";
        if (encoded.length() > 0) {
            char key = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    key = chars[index];
                } else {
                    builder.append((char) (seed - key - chars[index]));
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }
}
