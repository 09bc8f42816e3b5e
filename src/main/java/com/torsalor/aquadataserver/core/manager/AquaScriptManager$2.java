/*
 * Reloads one group from the database, discarding its in-memory state, and then builds its subtree
 * through AquaScriptManager.loadGroupTree in the same session. Refreshing first means the tree is
 * built from the group's current row.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$2 implements HibernateCallback<Object> {
    
    AquaScriptManager$2(final AFAquaScriptGroup group) {
        this.group = group;
    }
    
    @Override
    public Object doInHibernate(final Session session) throws HibernateException, SQLException {
        session.refresh(this.group);
        AquaScriptManager.loadGroupTree(this.group, session);
        return null;
    }
    
    final AFAquaScriptGroup group;
}
