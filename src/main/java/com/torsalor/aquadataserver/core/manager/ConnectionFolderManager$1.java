/*
 * Runs a Hibernate query for the AFConnection rows tied to one project and returns the result list
 * unchanged. The query text and the name of its single parameter both come from decryptString, and
 * that parameter is bound to projectId.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionFolderManager$1 implements HibernateCallback<List<AFConnection>> {
    final String projectId;

    ConnectionFolderManager$1(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public List<AFConnection> doInHibernate(Session session) throws HibernateException, SQLException {
        Query query = session.createQuery(decryptString("", 37282));
        query.setParameter(decryptString("", 6233), this.projectId);
        // Query.list returns a raw List, so the conversion to List<AFConnection> is unchecked; an
        // empty result gives an empty list.
        return query.list();
    }

    // Every fourth character is a salt for the three characters that follow it.
    private static String decryptString(String encoded, int key) {
        if (encoded.length() == 0) {
            return "";
        }
        char[] chars = encoded.toCharArray();
        // Capacity is three quarters of the input length because one character in every four is a
        // salt and adds nothing to the output.
        StringBuilder decoded = new StringBuilder(chars.length * 3 >> 2);
        char salt = '\0';
        for (int index = 0; index < chars.length; index++) {
            if (index % 4 == 0) {
                salt = chars[index];
            } else {
                // Each output character is key minus the current salt minus the input character,
                // cut to 16 bits by the cast; for example, key 100 with salt code 10 and character
                // code 20 gives code 70.
                decoded.append((char) (key - salt - chars[index]));
            }
        }
        return decoded.toString();
    }
}
