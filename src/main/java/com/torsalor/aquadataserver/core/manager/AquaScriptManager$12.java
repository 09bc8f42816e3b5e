/*
 * Lists a project's scripts with optional sorting and closes the session before returning. The
 * base criteria comes from AquaScriptManager.createScriptCriteria. One association is loaded by a
 * separate select, and the project id goes through CriteriaHelper.addEqualityOrNullRestriction. A
 * non-null sort field is mapped by AFAquaScript.getSortByField before the order is added.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScript;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$12 implements HibernateCallback<List<AFAquaScript>> {
    
    AquaScriptManager$12(final String projectId, final String sortField, final boolean sortAscending) {
        this.projectId = projectId;
        this.sortField = sortField;
        this.sortAscending = sortAscending;
    }
    
    @Override
    public List<AFAquaScript> doInHibernate(final Session session) throws HibernateException, SQLException {
        final Criteria criteria = AquaScriptManager.createScriptCriteria(session);
        // FetchMode.SELECT loads this association with its own select instead of joining it into
        // the script query.
        criteria.setFetchMode(decode("", 55792), FetchMode.SELECT);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 27225), this.projectId);
        // With no sort field, no order is added and sortAscending has no effect.
        if (this.sortField != null) {
            CriteriaHelper.addSortOrder(criteria, AFAquaScript.getSortByField(this.sortField), this.sortAscending);
        }
        // The list must be read before the close below, because the criteria runs against this
        // session.
        final List<AFAquaScript> list = criteria.list();
        // After close, the returned scripts are detached, so lazy properties not already loaded
        // cannot be initialised later through this session.
        session.close();
        return list;
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // Four input chars give three output chars, so the buffer never needs to grow; 8 chars
            // give a capacity of 6.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    c = charArray[i];
                }
                else {
                    // The seed and the input char are both subtracted from key, and the cast to
                    // char keeps the low 16 bits.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final String projectId;
    final String sortField;
    final boolean sortAscending;
}
