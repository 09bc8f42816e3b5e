/*
 * Builds a display tree of a project's connection folders from two native SQL queries whose rows
 * are mapped onto wrapper beans. One query loads the folders, and the other loads connections,
 * narrowed to one user when a user is given. Folders are indexed by id and linked to their
 * parents, and connections are attached to their folders. Everything sits under a synthetic
 * unnamed root, which is returned.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.DisplayAFConnectionFolderWrapper;
import com.torsalor.aquadataserver.core.project.DisplayAFConnectionWrapper;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionFolderManager$11 implements HibernateCallback<DisplayAFConnectionFolderWrapper> {
    final String projectId;
    final AFUser user;

    ConnectionFolderManager$11(String projectId, AFUser user) {
        this.projectId = projectId;
        this.user = user;
    }

    @Override
    public DisplayAFConnectionFolderWrapper doInHibernate(Session session) throws HibernateException, SQLException {
        Query query = session.createSQLQuery(decryptString("", 49347));
        query.setString(decryptString("", 33120), this.projectId);
        // aliasToBean fills each wrapper property from the column alias of the same name, so the
        // SQL aliases must match the wrapper's properties.
        List<DisplayAFConnectionFolderWrapper> list = query.setResultTransformer(Transformers.aliasToBean(DisplayAFConnectionFolderWrapper.class)).list();
        StringBuilder stringBuilder = new StringBuilder(decryptString("", 33105));
        // The extra clause is appended only when there is a user, and the matching parameter below
        // is bound in that same case only, so the SQL and its bindings stay in step.
        if (this.user != null) {
            stringBuilder.append(decryptString("", 20807));
        }
        stringBuilder.append(decryptString("", 37569));
        Query connectionQuery = session.createSQLQuery(stringBuilder.toString());
        // This parameter gets a fixed value from decryptString and not any caller input.
        connectionQuery.setString(decryptString("", 39255), decryptString("", 38856));
        connectionQuery.setString(decryptString("", 22849), this.projectId);
        if (this.user != null) {
            connectionQuery.setString(decryptString("", 40650), this.user.getUserId());
        }
        List<DisplayAFConnectionWrapper> connections = connectionQuery.setResultTransformer(Transformers.aliasToBean(DisplayAFConnectionWrapper.class)).list();
        Map folderMap = new HashMap();
        // Every folder goes into the map before any linking, so a child that comes before its
        // parent in the list still finds it. Its lists are reset so that only this call's results
        // fill them.
        for (DisplayAFConnectionFolderWrapper folderWrapper : list) {
            folderMap.put(folderWrapper.getFolderId(), folderWrapper);
            folderWrapper.setChildren(new ArrayList());
            folderWrapper.setConnections(new ArrayList());
        }
        // The root has an empty name and no id and is never in the map; it collects whatever
        // cannot be placed under a loaded folder.
        DisplayAFConnectionFolderWrapper topLevelDisplayAFConnectionFolder = new DisplayAFConnectionFolderWrapper();
        topLevelDisplayAFConnectionFolder.setName("");
        topLevelDisplayAFConnectionFolder.setChildren(new ArrayList());
        topLevelDisplayAFConnectionFolder.setConnections(new ArrayList());
        for (DisplayAFConnectionFolderWrapper childFolder : list) {
            String parentFolderId;
            if (childFolder.getParentFolderId() == null) {
                parentFolderId = null;
            } else {
                parentFolderId = childFolder.getParentFolderId();
            }
            // A null parent id, or one naming a folder outside this result, finds no map entry, so
            // that folder goes under the root.
            DisplayAFConnectionFolderWrapper parentFolder = (DisplayAFConnectionFolderWrapper) folderMap.get(parentFolderId);
            if (parentFolder != null) {
                parentFolder.getChildren().add(childFolder);
            } else {
                topLevelDisplayAFConnectionFolder.getChildren().add(childFolder);
            }
        }
        for (DisplayAFConnectionWrapper connectionWrapper : connections) {
            // Connections whose folder id is null or not among the loaded folders are attached
            // directly to the root.
            DisplayAFConnectionFolderWrapper owningFolder = (DisplayAFConnectionFolderWrapper) folderMap.get(connectionWrapper.getFolderId());
            if (owningFolder != null) {
                owningFolder.getConnections().add(connectionWrapper);
            } else {
                topLevelDisplayAFConnectionFolder.getConnections().add(connectionWrapper);
            }
        }
        return topLevelDisplayAFConnectionFolder;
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
