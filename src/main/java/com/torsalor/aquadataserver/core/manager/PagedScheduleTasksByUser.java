/*
 * Returns one page of AFScheduleTask rows, optionally filtered by user and status and optionally
 * sorted. doInHibernate sets up join fetching and a left-joined alias, applies the page window,
 * adds whichever filters are non-null, and when a sort field is given creates three more
 * left-joined aliases so the order can reach through them. Every property path, alias and
 * recognised sort name comes from decodeText.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFScheduleTask;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class PagedScheduleTasksByUser implements HibernateCallback<List<AFScheduleTask>> {

    /**
     * The key argument is stored as the status filter.
     */
    PagedScheduleTasksByUser(
            int pageSize,
            int pageIndex,
            AFUser user,
            String key,
            String sortField,
            boolean ascending) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.user = user;
        this.status = key;
        this.sortField = sortField;
        this.sortAscending = ascending;
    }

    final int pageSize;
    final int pageIndex;
    final AFUser user;
    final String status;
    final boolean sortAscending;
    final String sortField;

    @Override
    public List<AFScheduleTask> doInHibernate(Session session)
            throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFScheduleTask.class);
        criteria.setFetchMode(decodeText("", 30587), FetchMode.JOIN);
        criteria.createAlias(decodeText("", 19621),
                decodeText("", 60996),
                Criteria.LEFT_JOIN);

        // Page index is zero-based: pageSize 20 and pageIndex 3 give an offset of 60, so rows 61
        // to 80 come back.
        criteria.setMaxResults(this.pageSize);
        criteria.setFirstResult(this.pageIndex * this.pageSize);

        if (this.user != null) {
            criteria.add(Restrictions.eq(decodeText("", 60150),
                    this.user));
        }

        // Unlike CountScheduleTasksByUser, a null status adds no status restriction at all here.
        if (this.status != null) {
            CriteriaHelper.addEqualityOrNullRestriction(criteria,
                    decodeText("", 35150),
                    status);
        }

        // The extra aliases exist only when sorting, and being left joins they keep tasks that
        // lack those associations in the page.
        if(sortField != null) {
            criteria.createAlias(decodeText("", 19339),
                decodeText("", 44424),
                Criteria.LEFT_JOIN);

            criteria.createAlias(decodeText("", 43144),
                decodeText("", 765),
                Criteria.LEFT_JOIN);

            criteria.createAlias(decodeText("", 35049),
                decodeText("", 19665),
                Criteria.LEFT_JOIN);

            // Each of the three recognised sort names gets its own decoded alias prefix in front
            // of the column that AFScheduleTask.getSortByField maps it to, so the order runs
            // through that joined alias.
            if (sortField.equals(decodeText("", 13148))) {
                CriteriaHelper.addSortOrder(criteria,
                        decodeText("", 4964) +
                                AFScheduleTask.getSortByField(sortField),
                        this.sortAscending);
            }
            else if (sortField.equals(decodeText("", 3205))) {
                CriteriaHelper.addSortOrder(criteria,
                        decodeText("", 64833) +
                                AFScheduleTask.getSortByField(sortField),
                        this.sortAscending);
            }
            else if (sortField.equals(decodeText("", 763))) {
                CriteriaHelper.addSortOrder(criteria,
                        decodeText("", 25436) +
                                AFScheduleTask.getSortByField(sortField),
                        this.sortAscending);
            }
            else {
                // Any other sort name is ordered on the mapped property of the task itself, with
                // no alias prefix.
                CriteriaHelper.addSortOrder(criteria,
                        AFScheduleTask.getSortByField(sortField),
                        this.sortAscending);
            }
        }

        // An offset past the last row yields an empty list.
        return criteria.list();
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
                                // The cast keeps the low 16 bits of shift minus header minus char,
                                // so negative differences wrap.
                                builder.append((char)(shift - header - chars[ix]));
                        }
                        ++ix;
                }
                result = builder.toString();
        }
        return result;
    }
}
