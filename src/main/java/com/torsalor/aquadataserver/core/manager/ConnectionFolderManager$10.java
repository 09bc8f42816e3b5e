/*
 * Resolves a connection id to its project and returns that whole project's folder tree from
 * ConnectionFolderManager.getFolderTree.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnectionFolder;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionFolderManager$10 implements HibernateCallback<AFConnectionFolder> {
    final String connectionId;

    ConnectionFolderManager$10(String connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public AFConnectionFolder doInHibernate(Session session) throws HibernateException, SQLException {
        // The session passed in is not used here, and all of the work goes through static manager
        // calls.
        return ConnectionFolderManager.getFolderTree(ConnectionManager.getConnection(this.connectionId).getProjectId());
    }
}
