/*
 * Returns one page of AFScheduleTaskHistory rows for a key, sorted by the caller's field or by a
 * default. doInHibernate applies the page window, has CriteriaHelper add the key restriction, maps
 * the sort name through AFScheduleTaskHistory.getSortByField and adds the order via
 * CriteriaHelper.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFScheduleTaskHistory;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class PagedTaskHistory implements HibernateCallback<List<AFScheduleTaskHistory>> {

    PagedTaskHistory(
            int pageSize,
            int pageIndex,
            String key,
            String sortField,
            boolean ascending) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.key = key;
        this.sortField = sortField;
        this.sortAscending = ascending;
    }

    final int pageSize;
    final int pageIndex;
    final boolean sortAscending;
    final String key;
    final String sortField;

    @Override
    public List<AFScheduleTaskHistory> doInHibernate(Session session)
            throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFScheduleTaskHistory.class);

        criteria.setMaxResults(this.pageSize);
        // The offset is pageIndex times pageSize, so pageIndex 2 with pageSize 25 starts at row
        // 51.
        criteria.setFirstResult(this.pageIndex * this.pageSize);

        // The key restriction is always added, so a null key is left to CriteriaHelper to handle.
        CriteriaHelper.addEqualityOrNullRestriction(criteria,
                decodeText("", 26927),
                this.key);

        if (sortField != null) {
            CriteriaHelper.addSortOrder(criteria,
                AFScheduleTaskHistory.getSortByField(sortField),
                sortAscending);
        }
        else {
            // With no sort field, a decoded default name is used and false is passed where the
            // caller's ascending flag otherwise goes, so the default order is not ascending.
            CriteriaHelper.addSortOrder(criteria,
                AFScheduleTaskHistory.getSortByField(decodeText("", 30465)),
                false);
        }

        return criteria.list();
    }

    // Every fourth char is the key for the three chars that follow it.
    private static String decodeText(String input, int shift) {
        String result = "";
        if (input.length() > 0) {
                char header = 0;
                int ix = 0;
                char[] chars = input.toCharArray();
                // The capacity 3 * length >> 2 matches the output exactly, since one char in four
                // is a header.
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
