/*
 * Reloads a folder's state from the database and then prepares it through
 * UserFileManager.initializeFolder, in the caller's Session.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class RefreshFolderCallback implements HibernateCallback<Object> {
    RefreshFolderCallback(AFUserFileFolder _rootFolder) {
        folder = _rootFolder;
    }

    @Override
    public Object doInHibernate(Session session) throws HibernateException, SQLException {
        // Refresh runs first, so initialization works on freshly loaded state rather than stale
        // in-memory values.
        session.refresh(folder);
        UserFileManager.initializeFolder(folder, session);
        // The callback is run only for its effect on the folder, so it returns null.
        return null;
    }

    private final AFUserFileFolder folder;
} // end class RefreshFolderCallback
