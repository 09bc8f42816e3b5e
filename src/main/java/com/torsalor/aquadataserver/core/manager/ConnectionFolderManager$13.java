/*
 * Reloads one folder's state from the database with session.refresh, then has
 * ConnectionFolderManager.loadFolderTree fill in its tree within the same session.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFConnectionFolder;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ConnectionFolderManager$13 implements HibernateCallback<Object> {
    final AFConnectionFolder folder;

    ConnectionFolderManager$13(AFConnectionFolder folder) {
        this.folder = folder;
    }

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException {
        // Refreshing first means the tree is built from the folder's current database row and not
        // from stale in-memory state.
        session.refresh(this.folder);
        ConnectionFolderManager.loadFolderTree(this.folder, session);
        return null;
    }
}
