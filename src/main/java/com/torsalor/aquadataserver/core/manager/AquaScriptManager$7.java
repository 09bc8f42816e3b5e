/*
 * Finds a script group by name within a project and under a given parent group id. A null parent
 * id matches only groups whose parent is null; unlike the script lookup, an empty value is not
 * accepted. It returns the first matching group, or null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$7 implements HibernateCallback<AFAquaScriptGroup> {
    
    AquaScriptManager$7(final String parentGroupId, final String groupName, final String projectId) {
        this.parentGroupId = parentGroupId;
        this.groupName = groupName;
        this.projectId = projectId;
    }
    
    @Override
    public AFAquaScriptGroup doInHibernate(final Session session) throws HibernateException, SQLException {
        final Criteria criteria = session.createCriteria(AFAquaScriptGroup.class);
        if (this.parentGroupId == null) {
            // Only a null parent counts as top level here; a group stored with an empty parent id
            // would not match.
            criteria.add(Restrictions.isNull(decode("", 39091)));
        }
        else {
            // A non-null parent id must match exactly, so the lookup never searches deeper levels.
            criteria.add(Restrictions.eq(decode("", 37711), this.parentGroupId));
        }
        criteria.add(Restrictions.eq(decode("", 56168), this.groupName));
        criteria.add(Restrictions.eq(decode("", 64276), this.projectId));
        final List list = criteria.list();
        if (list != null && list.size() > 0) {
            // No order is set, so if names repeat under one parent, the group returned is
            // whichever the database lists first.
            return (AFAquaScriptGroup) list.get(0);
        }
        return null;
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            // Because three chars come out for every four read, length * 3 >> 2 is the exact
            // output length.
            final char[] charArray = encoded.toCharArray();
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                // Seeds sit at indices 0, 4, 8 and so on and are consumed, not appended.
                if ((i & 3) == 0) {
                    c = charArray[i];
                }
                else {
                    // Key 100 minus seed 10 minus char 20 gives char code 70; the cast wraps
                    // negative values.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final String parentGroupId;
    final String groupName;
    final String projectId;
}
