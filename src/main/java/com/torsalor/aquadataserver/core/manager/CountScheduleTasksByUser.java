/*
 * Counts AFScheduleTask rows that match a status and, when one is given, a user. doInHibernate
 * adds an equality restriction for the status, an optional one for the user, then a count
 * projection over a decoded property path.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFScheduleTask;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class CountScheduleTasksByUser implements HibernateCallback<Integer> {

    /**
     * The first argument becomes the status filter, which doInHibernate always applies.
     */
    CountScheduleTasksByUser(String key, AFUser user) {
        this.status = key;
        this.user = user;
    }

    final AFUser user;
    final String status;

    @Override
    public Integer doInHibernate(Session session)
            throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFScheduleTask.class)
                .add(Restrictions.eq(decodeText("", 44101), this.status));

        // Without a user the count spans every user's tasks.
        if(this.user != null) {
            criteria.add(Restrictions.eq(decodeText("", 3764), this.user));
        }
        
        // The count projection skips rows whose counted property is null.
        criteria.setProjection(Projections.count(decodeText("", 24530)));
        return (Integer) criteria.uniqueResult();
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
                                // Each output char is shift minus the group's header minus the
                                // current char, cut to 16 bits by the cast, so a difference of -1
                                // becomes 0xFFFF.
                                builder.append((char)(shift - header - chars[ix]));
                        }
                        ++ix;
                }
                result = builder.toString();
        }
        return result;
    }
}
