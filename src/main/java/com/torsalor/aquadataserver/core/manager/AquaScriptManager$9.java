/*
 * Finds a script by name alone, across all projects, starting from
 * AquaScriptManager.createScriptCriteria. Two associations are loaded by separate selects. It
 * returns the first match, or null when there is none.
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

final class AquaScriptManager$9 implements HibernateCallback<AFAquaScript> {
    
    AquaScriptManager$9(final String scriptName) {
        this.scriptName = scriptName;
    }
    
    @Override
    public AFAquaScript doInHibernate(final Session session) throws HibernateException, SQLException {
        final Criteria criteria = AquaScriptManager.createScriptCriteria(session);
        // Only the name is restricted, so a name used in several projects matches scripts from
        // each of them.
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 34658), this.scriptName);
        // These fetch modes load the associations with their own selects instead of joins.
        criteria.setFetchMode(decode("", 57715), FetchMode.SELECT);
        criteria.setFetchMode(decode("", 19029), FetchMode.SELECT);
        final List list = criteria.list();
        if (list != null && list.size() > 0) {
            // With no order and no project filter, the script returned among several matches
            // depends on the database.
            return (AFAquaScript) list.get(0);
        }
        return null;
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // The capacity equals the output length, since one char in four is a seed.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    // Chars at indices 0, 4, 8 and so on set the seed.
                    c = charArray[i];
                }
                else {
                    // Key 100, seed 10 and char 20 give char code 70; the cast wraps results below
                    // zero.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final String scriptName;
}
