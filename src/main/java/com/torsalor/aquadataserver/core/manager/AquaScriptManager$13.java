/*
 * Returns every AFAquaScriptGroup of the captured project, found by one equality restriction and
 * no ordering. Nothing else is filtered, so groups at every depth of the tree come back together.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$13 implements HibernateCallback<List<AFAquaScriptGroup>> {
    
    AquaScriptManager$13(final String projectId) {
        this.projectId = projectId;
    }
    
    @Override
    public List<AFAquaScriptGroup> doInHibernate(final Session session) throws HibernateException, SQLException {
        return session.createCriteria(AFAquaScriptGroup.class).add(Restrictions.eq(decode("", 11353), this.projectId)).list();
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // The output is three chars per four input chars, so this capacity is exact for any
            // length.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    // Index 0 and every fourth index after it set the seed instead of producing
                    // output.
                    c = charArray[i];
                }
                else {
                    // With key 100, seed 10 and char 20 the appended char code is 70.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final String projectId;
}
