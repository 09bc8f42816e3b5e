/*
 * Returns one page of AFSecureKeyValuePair rows matching a key, ordered on a sort property, using
 * Criteria paging inside a HibernateCallback. The constructor stores the page size, zero-based
 * page index, key and direction. doInHibernate sets the limit and offset, adds the key
 * restriction, resolves the sort column through AFSecureKeyValuePair.getSortPropety from a decoded
 * name, and lists the rows.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFSecureKeyValuePair;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ListPageCallback implements HibernateCallback<List<AFSecureKeyValuePair>> {

    final int pageSize;
    final int pageIndex;
    final String key;
    final Boolean ascending;
    
    ListPageCallback(int pageSize, int pageIndex, String key, Boolean ascending) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.key = key;
        this.ascending = ascending;
    }
    
    @Override
    public List<AFSecureKeyValuePair> doInHibernate(Session session)
            throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFSecureKeyValuePair.class);
        criteria.setMaxResults(pageSize);
        // The offset is pageIndex times pageSize. With pageSize 20 and pageIndex 3, 60 rows are
        // skipped and rows 61 to 80 come back. The product is int arithmetic and wraps past
        // Integer.MAX_VALUE.
        criteria.setFirstResult(pageIndex * pageSize);
        criteria.add(Restrictions.eq(decode("", 64209), key));
        String sortProp = AFSecureKeyValuePair.getSortPropety(decode("", 43244));
        // A null ascending flag leaves this false, so the order is descending unless the caller
        // passes true.
        boolean asc = false;
        if(ascending != null) {
            asc = ascending;
        }
        if(asc) {
            criteria.addOrder(Order.asc(sortProp));
        } else {
            criteria.addOrder(Order.desc(sortProp));
        }
        // An offset past the last matching row gives an empty list.
        return criteria.list();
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
                    // For example, key 700, seed 200 and char 400 append char 100. The chars after
                    // a seed use that seed until the next multiple of four.
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
}
