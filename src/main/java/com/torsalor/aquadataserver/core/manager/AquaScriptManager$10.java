/*
 * Lists the script groups whose two properties match the captured project id and second key. Both
 * values, null included, are passed to CriteriaHelper.addEqualityOrNullRestriction, and no order
 * is set, so the list comes back in database order.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$10 implements HibernateCallback<List<AFAquaScriptGroup>> {
    
    AquaScriptManager$10(final String projectId, final String secondaryKey) {
        this.projectId = projectId;
        this.secondaryKey = secondaryKey;
    }
    
    @Override
    public List<AFAquaScriptGroup> doInHibernate(final Session session) throws HibernateException, SQLException {
        final Criteria criteria = session.createCriteria(AFAquaScriptGroup.class);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 12253), this.projectId);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 44853), this.secondaryKey);
        return criteria.list();
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // Three output chars come from each four input chars, so length * 3 >> 2 equals the
            // output length; 8 chars give 6.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                // Indices 0, 4, 8 and so on are seeds, and each seed stays in force for the three
                // chars that follow it.
                if ((i & 3) == 0) {
                    c = charArray[i];
                }
                else {
                    // Each output char is key minus seed minus input char, wrapped to 16 bits by
                    // the cast; key 50, seed 5 and char 15 give 30.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final String projectId;
    final String secondaryKey;
}
