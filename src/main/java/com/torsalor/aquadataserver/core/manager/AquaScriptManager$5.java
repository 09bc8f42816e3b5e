/*
 * Resolves a path of group names to the group at its end, one level at a time. Each name is looked
 * up with AquaScriptManager.findGroup under the id of the group found so far, starting from no
 * parent. It returns null if any level is missing or the list is empty. For names a and b, a is
 * found with a null parent, then b under a's id.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$5 implements HibernateCallback<AFAquaScriptGroup> {
    
    AquaScriptManager$5(final List groupNames, final String projectId) {
        this.groupNames = groupNames;
        this.projectId = projectId;
    }
    
    @Override
    public AFAquaScriptGroup doInHibernate(final Session session) throws HibernateException, SQLException {
        AFAquaScriptGroup group = null;
        final Iterator<String> iterator = (Iterator<String>) this.groupNames.iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            // A null group id is passed only for the first name, because the loop breaks as soon
            // as a lookup fails.
            group = AquaScriptManager.findGroup((group == null) ? null : group.getGroupId(), s, this.projectId);
            if (group == null) {
                // Stopping here keeps group null, so a partly matched path returns null rather
                // than the last group found.
                break;
            }
        }
        return group;
    }
    
    final List groupNames;
    final String projectId;
}
