/*
 * Looks up a connection folder by name within one parent and one project through a Criteria query.
 * It returns the first match, or null when nothing matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnectionFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionFolderManager$14 implements HibernateCallback<AFConnectionFolder> {
    final String parentFolderId;
    final String folderName;
    final String projectId;

    ConnectionFolderManager$14(String parentFolderId, String folderName, String projectId) {
        this.parentFolderId = parentFolderId;
        this.folderName = folderName;
        this.projectId = projectId;
    }

    @Override
    public AFConnectionFolder doInHibernate(Session session) throws HibernateException, SQLException {
        Criteria criteria = session.createCriteria(AFConnectionFolder.class);
        // A null parent id means the top level. That is matched by a property that is either null
        // or equal to the empty string, so both ways of recording "no parent" are found.
        if (this.parentFolderId == null) {
            criteria.add(Restrictions.or(Restrictions.isNull(decryptString("", 15604)), Restrictions.eq(decryptString("", 53336), "")));
        } else {
            criteria.add(Restrictions.eq(decryptString("", 42225), this.parentFolderId));
        }
        // The name and project restrictions apply in both branches, and Criteria combines them
        // with the parent condition using AND.
        criteria.add(Restrictions.eq(decryptString("", 42492), this.folderName));
        criteria.add(Restrictions.eq(decryptString("", 38619), this.projectId));
        List list = criteria.list();
        // A null or empty result gives null. When several folders match, only the first is
        // returned, and no ordering is set, so which one comes first is not fixed.
        if (list == null || list.size() <= 0) {
            return null;
        }
        return (AFConnectionFolder) list.get(0);
    }

    // Every fourth character is a salt for the three characters that follow it.
    private static String decryptString(String encoded, int key) {
        if (encoded.length() == 0) {
            return "";
        }
        char[] chars = encoded.toCharArray();
        StringBuilder decoded = new StringBuilder(chars.length * 3 >> 2);
        char salt = '\0';
        for (int index = 0; index < chars.length; index++) {
            if (index % 4 == 0) {
                salt = chars[index];
            } else {
                decoded.append((char) (key - salt - chars[index]));
            }
        }
        return decoded.toString();
    }
}
