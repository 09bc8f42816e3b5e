/*
 * Builds an in-memory folder tree for one project in a single pass over two queries. It loads
 * every folder of the project, then loads the project's files as projected beans, limited to one
 * user when a user is given. It hangs each folder under its parent and each file under its group.
 * Anything whose parent or group is not among the loaded folders goes under a new root folder that
 * is never saved.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFUserFile;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class LoadFolderTreeCallback implements HibernateCallback<AFUserFileFolder> {
    LoadFolderTreeCallback(AFProject _project, AFUser _user) {
        project = _project;
        user = _user;
    }

    @Override
    public AFUserFileFolder doInHibernate(Session session) throws HibernateException, SQLException {
        // The root is a new object used only as a container; it gets empty lists, so callers can
        // iterate its children and scripts even when the project has nothing.
        AFUserFileFolder rootFolder = new AFUserFileFolder();
        rootFolder.setChildren(new ArrayList<AFUserFileFolder>());
        rootFolder.setScripts(new ArrayList<AFUserFile>());
        // Folders are matched by project entity and sorted ascending, so each children list keeps
        // that order as folders are appended.
        List groups = session.createCriteria(AFUserFileFolder.class)
                .add(Restrictions.eq(decode("", 30355), project))
                .addOrder(Order.asc(decode("", 45865))).list();
        // Files are matched by project id rather than entity, and nine properties are projected
        // under aliases, so the results are partial AFUserFile beans, not managed entities.
        Criteria criteria = session.createCriteria(AFUserFile.class)
                .add(Restrictions.eq(decode("", 44500), project.getProjectId()))
                .setProjection(Projections.projectionList()
                        .add(Projections.property(decode("", 23300)), decode("", 17225))
                        .add(Projections.property(decode("", 42465)), decode("", 12657))
                        .add(Projections.property(decode("", 64609)), decode("", 20098))
                        .add(Projections.property(decode("", 15609)), decode("", 35488))
                        .add(Projections.property(decode("", 8419)), decode("", 18101))
                        .add(Projections.property(decode("", 64425)), decode("", 64914))
                        .add(Projections.property(decode("", 60749)), decode("", 31725))
                        .add(Projections.property(decode("", 33476)), decode("", 40003))
                        .add(Projections.property(decode("", 48660)), decode("", 29072)));
        // With a null user, files of every user are included; otherwise only files whose
        // restricted property equals that user.
        if (user != null) {
            criteria.add(Restrictions.eq(decode("", 9145), user));
        }
        criteria.addOrder(Order.asc(decode("", 1173)));
        criteria.setResultTransformer(Transformers.aliasToBean(AFUserFile.class));
        List files = criteria.list();
        // Maps each folder's group id to the folder, so parents and file groups are found in
        // constant time without further queries.
        Map groupMap = new HashMap(); // id -> group
        // All folders go into the map before any linking, because sorted order may place a child
        // before its parent. Each folder's lists are also replaced with empty ones here, so loaded
        // children or scripts are not mixed into the rebuilt tree.
        for (AFUserFileFolder groupFolder : (List<AFUserFileFolder>) groups) {
            groupMap.put(groupFolder.getGroupId(), groupFolder);
            groupFolder.setChildren(new ArrayList<AFUserFileFolder>());
            groupFolder.setScripts(new ArrayList<AFUserFile>());
        }
        AFUserFileFolder folder;
        for (AFUserFileFolder ugf : (List<AFUserFileFolder>) groups) {
            // A folder with no parent looks up a null key and gets null, so it goes to the root;
            // the same happens when the parent is outside the loaded set.
            folder = (AFUserFileFolder) groupMap.get(ugf.getParentGroup() == null ?
                    null : ugf.getParentGroup().getGroupId());
            if (folder != null) {
                folder.getChildren().add(ugf);
            } else {
                rootFolder.getChildren().add(ugf);
            }
        }
        // Example: folders A (id 1, no parent) and B (id 2, parent 1), with files f in group 2 and
        // g in group 9. The result is root children [A], A children [B], B scripts [f] and root
        // scripts [g].
        for (AFUserFile uf : (List<AFUserFile>) files) {
            folder = (AFUserFileFolder) groupMap.get(uf.getGroupId());
            if (folder != null) {
                folder.getScripts().add(uf);
            } else {
                rootFolder.getScripts().add(uf);
            }
        }
        return rootFolder;
    }

    /**
     * Rebuilds the string in blocks of four: the first char of each block is the seed and is
     * skipped, and the next three become key minus seed minus char.
     */
    private static java.lang.String decode(java.lang.String encoded, int key) {
        java.lang.String result = "";
        if (encoded.length() > 0) {
            char previous = 0;
            char[] dc = encoded.toCharArray();
            StringBuilder o = new StringBuilder(dc.length * 3 >> 2);
            for (int i = 0; i < dc.length; i++) {
                if ((i & 3) == 0) {
                    previous = dc[i];
                } else {
                    char x = dc[i];
                    // Example: key 150, seed 50 and char 40 give char 60.
                    x = (char) (key - previous - x);
                    o.append(x);
                }
            }
            result = o.toString();
        }
        return result;
    }

    private final AFProject project;
    private final AFUser user;
} // end class LoadFolderTreeCallback
