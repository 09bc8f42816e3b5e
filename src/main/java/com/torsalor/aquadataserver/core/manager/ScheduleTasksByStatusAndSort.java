/*
 * Lists AFScheduleTask rows matching a status, sorted when a sort field is given. From
 * ScheduleTaskManager's base criteria it has CriteriaHelper add the status restriction and, if
 * sortField is non-null, an order on the property AFScheduleTask.getSortByField maps it to.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFScheduleTask;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ScheduleTasksByStatusAndSort implements HibernateCallback<List<AFScheduleTask>> {

    /**
     * The key argument is kept as the status filter; sortField may be null.
     */
    ScheduleTasksByStatusAndSort(
            String key,
            String sortField,
            boolean ascending) {
        this.status = key;
        this.sortField = sortField;
        this.sortAscending = ascending;
    }

    final String status;
    final boolean sortAscending;
    final String sortField;

    @Override
    public List<AFScheduleTask> doInHibernate(Session session)
            throws HibernateException, SQLException {
        Criteria criteria = ScheduleTaskManager.createScheduleTaskCriteria(session);

        // The status restriction is always added, so a null status goes to CriteriaHelper to
        // handle.
        CriteriaHelper.addEqualityOrNullRestriction(criteria,
                decodeText("", 26679),
                this.status);

        // Without a sort field no order is added here, leaving row order to the base criteria or
        // the database.
        if(sortField != null) {
            CriteriaHelper.addSortOrder(criteria,
                AFScheduleTask.getSortByField(sortField),
                this.sortAscending);
        }

        return criteria.list();
    }

    // Every fourth char is the key for the three chars that follow it.
    private static String decodeText(String input, int shift) {
        String result = "";
        if (input.length() > 0) {
                // header starts at 0 but is overwritten at index 0 before any char is emitted.
                char header = 0;
                int ix = 0;
                char[] chars = input.toCharArray();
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
