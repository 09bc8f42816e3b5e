/*
 * Resolves a folder from a list of path segments by walking them one level at a time. Each segment
 * is looked up with UserFileManager.findFolder, which is given the group id of the folder found so
 * far, or null for the first segment.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FindFolderByPathCallback implements HibernateCallback<AFUserFileFolder> {
    FindFolderByPathCallback(List _pathSegments, String _projectId) {
        pathSegments = _pathSegments;
        projectId = _projectId;
    }

    @Override
    public AFUserFileFolder doInHibernate(Session session) throws HibernateException, SQLException {
        // Starting at null makes the first lookup pass a null parent, which asks for a top-level
        // folder.
        AFUserFileFolder f = null;
        // The raw list is cast to String elements, so any element of another type fails with
        // ClassCastException inside the loop.
        for (String pathSegment : (List<String>) pathSegments) {
            f = UserFileManager.findFolder(f == null ? null : f.getGroupId(), pathSegment, projectId);
            // A missing segment stops the walk and returns null; an empty segment list also
            // returns null, since the loop never runs.
            if (f == null) {
                break;
            }
        }
        return f;
    }

    private final List pathSegments;
    private final String projectId;
} // end class FindFolderByPathCallback
