/*
 * Runs one HQL query over AFScheduleTaskHistory filtered by a key and returns its single Long
 * result. The query text is two decoded fragments around the entity's fully qualified class name,
 * and the key is bound as a named parameter.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFScheduleTaskHistory;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class CountTaskHistoryByKey implements HibernateCallback<Long> {

    CountTaskHistoryByKey(String key) {
        this.key = key;
    }

    final String key;

    @Override
    public Long doInHibernate(Session session)
            throws HibernateException,
            SQLException {
        // getName gives the fully qualified class name, which HQL accepts as the entity name.
        Query query = session.createQuery(
            decodeText("", 28414) +
                    AFScheduleTaskHistory.class.getName() +
                    decodeText("", 53241));

        // Binding the key as a parameter leaves quoting and escaping to the JDBC driver.
        query.setParameter(
            decodeText("", 31254),
            this.key);

        // uniqueResult returns null when no row comes back and throws if more than one does.
        return (Long) query.uniqueResult();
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
                                builder.append((char)(shift - header - chars[ix]));
                        }
                        ++ix;
                }
                result = builder.toString();
        }
        return result;
    }
}
