/*
 * Builds a project's connection folder tree from mapped entities with Criteria queries. One query
 * loads the project's folders in ascending order and another loads its connections, optionally
 * limited to one user. The entities' child and connection lists are replaced and rebuilt in
 * memory. Everything is placed under a new unnamed root folder, which is returned.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnection;
import com.torsalor.aquadataserver.core.project.AFConnectionFolder;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionFolderManager$12 implements HibernateCallback<AFConnectionFolder> {
    final String projectId;
    final AFUser user;

    ConnectionFolderManager$12(String projectId, AFUser user) {
        this.projectId = projectId;
        this.user = user;
    }

    @Override
    public AFConnectionFolder doInHibernate(Session session) throws HibernateException, SQLException {
        // The ascending order set here carries into each children list, because folders are
        // appended in list order.
        List<AFConnectionFolder> list = session.createCriteria(AFConnectionFolder.class).add(Restrictions.eq(decryptString("", 23257), this.projectId)).addOrder(Order.asc(decryptString("", 36631))).list();
        Criteria criteria = session.createCriteria(AFConnection.class).add(Restrictions.eq(decryptString("", 26268), this.projectId));
        criteria = criteria.addOrder(Order.asc(decryptString("", 31196)));
        // FetchMode.SELECT loads this association with a separate select instead of an outer join.
        criteria.setFetchMode(decryptString("", 2439), FetchMode.SELECT);
        // With no user, all of the project's connections are loaded; with a user, only those whose
        // mapped user equals it are loaded.
        if (this.user != null) {
            criteria.add(Restrictions.eq(decryptString("",
                    43876), this.user));
        }
        List<AFConnection> connections = criteria.list();
        Map folderMap = new HashMap();
        // Mapping all folders first lets a child listed before its parent still be linked. The
        // lists set here replace whatever the entity held, so the tree shows only this query's
        // results.
        for (AFConnectionFolder folder : list) {
            folderMap.put(folder.getFolderId(), folder);
            folder.setChildren(new ArrayList());
            folder.setConnections(new ArrayList());
        }
        AFConnectionFolder topLevelAFConnectionFolder = new AFConnectionFolder();
        topLevelAFConnectionFolder.setName("");
        topLevelAFConnectionFolder.setChildren(new ArrayList());
        topLevelAFConnectionFolder.setConnections(new ArrayList());
        for (AFConnectionFolder childFolder : list) {
            String folderId;
            if (childFolder.getParentFolder() == null) {
                folderId = null;
            } else {
                folderId = childFolder.getParentFolder().getFolderId();
            }
            // A folder with no parent, or whose parent is not in this result, has no map entry to
            // match and becomes a child of the root.
            AFConnectionFolder parentFolder = (AFConnectionFolder) folderMap.get(folderId);
            if (parentFolder != null) {
                parentFolder.getChildren().add(childFolder);
            } else {
                topLevelAFConnectionFolder.getChildren().add(childFolder);
            }
        }
        for (AFConnection connection : connections) {
            // Connections are matched by folder id in the same way; those with no folder id or an
            // unknown one go directly on the root.
            AFConnectionFolder owningFolder = (AFConnectionFolder) folderMap.get(connection.getFolderId());
            if (owningFolder != null) {
                owningFolder.getConnections().add(connection);
            } else {
                topLevelAFConnectionFolder.getConnections().add(connection);
            }
        }
        return topLevelAFConnectionFolder;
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
