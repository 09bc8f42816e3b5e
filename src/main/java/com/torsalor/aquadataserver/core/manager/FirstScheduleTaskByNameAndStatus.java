/*
 * Finds the first AFScheduleTask matching both a name and a status, or null. Starting from
 * ScheduleTaskManager's base criteria, it has CriteriaHelper add one restriction per value, loads
 * every match and returns the first.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFScheduleTask;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FirstScheduleTaskByNameAndStatus implements HibernateCallback<AFScheduleTask> {

    FirstScheduleTaskByNameAndStatus(String name, String status) {
        this.name = name;
        this.status = status;
    }

    final String name;
    final String status;

    @SuppressWarnings("unchecked")
    @Override
    public AFScheduleTask doInHibernate(Session session)
            throws HibernateException, SQLException {
        Criteria criteria = ScheduleTaskManager.createScheduleTaskCriteria(session);

        CriteriaHelper.addEqualityOrNullRestriction(criteria,
                decodeText("", 1076),
                this.name);

        // Criteria restrictions are joined with AND, so a task must meet both the name and the
        // status conditions.
        CriteriaHelper.addEqualityOrNullRestriction(criteria,
                decodeText("", 59547),
                this.status);

        // The full match list is fetched; only its head is returned.
        List<AFScheduleTask> tasks = criteria.list();

        // An empty or null list falls through to null, which callers receive as no match.
        if (tasks != null && tasks.size() > 0) {
            return tasks.get(0);
        }

        return null;
    }

    // Every fourth char is the key for the three chars that follow it.
    private static String decodeText(String input, int shift) {
        String result = "";
        if (input.length() > 0) {
                char header = 0;
                int ix = 0;
                char[] chars = input.toCharArray();
                // Three output chars per four input chars: an 8-char input gives 24 >> 2, a
                // capacity of 6.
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
