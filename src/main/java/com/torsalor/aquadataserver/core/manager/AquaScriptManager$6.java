/*
 * Finds a script by name within a project and a parent group, loading two associations by separate
 * selects. Without a parent group, it matches scripts whose group property is either null or the
 * empty string. It returns the first row of the result, or null when nothing matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$6 implements HibernateCallback<AFAquaScript> {
    
    AquaScriptManager$6(final AFAquaScriptGroup parentGroup, final String scriptName, final String projectId) {
        this.parentGroup = parentGroup;
        this.scriptName = scriptName;
        this.projectId = projectId;
    }
    
    @Override
    public AFAquaScript doInHibernate(final Session session) throws HibernateException, SQLException {
        final Criteria criteria = session.createCriteria(AFAquaScript.class);
        if (this.parentGroup == null) {
            // Both null and empty values count as having no parent group, so scripts stored either
            // way are found at the top level.
            criteria.add(Restrictions.or(Restrictions.isNull(decode("", 45383)), Restrictions.eq(decode("", 25778), "")));
        }
        else {
            criteria.add(Restrictions.eq(decode("", 9517), this.parentGroup.getGroupId()));
        }
        criteria.add(Restrictions.eq(decode("", 4000), this.scriptName));
        criteria.add(Restrictions.eq(decode("", 49799), this.projectId));
        // These two fetch modes load the associations with their own selects instead of joins.
        criteria.setFetchMode(decode("", 50623), FetchMode.SELECT);
        criteria.setFetchMode(decode("", 38114), FetchMode.SELECT);
        final List list = criteria.list();
        if (list != null && list.size() > 0) {
            // No order is set, so when several scripts match, which one comes first depends on the
            // database.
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
            // The capacity is exact because only three of every four input chars produce output.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    // Indices divisible by four hold the seed for the next three chars.
                    c = charArray[i];
                }
                else {
                    // The result is cast to char, so it wraps modulo 65536; key 100, seed 10 and
                    // char 20 give 70.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final AFAquaScriptGroup parentGroup;
    final String scriptName;
    final String projectId;
}
