/*
 * Builds one project's tree of script groups and scripts in a single Hibernate session.
 * doInHibernate first lists the project's AFAquaScriptGroup rows in ascending order. It then lists
 * the project's scripts as a nine-property projection turned into AFAquaScript beans, filtered by
 * user only when a user was given. Both lists go to AquaScriptManager.buildGroupTree. The project
 * must not be null, since its id is read on every call.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class AquaScriptManager$1 implements HibernateCallback<AFAquaScriptGroup> {
    
    AquaScriptManager$1(final AFProject project, final AFUser user) {
        this.project = project;
        this.user = user;
    }
    
    @Override
    public AFAquaScriptGroup doInHibernate(final Session session) throws HibernateException, SQLException {
        // Groups are read first and sorted ascending on one property, so buildGroupTree receives
        // them already in that order.
        final List groups = session.createCriteria(AFAquaScriptGroup.class).add(Restrictions.eq(decode("", 63284), this.project.getProjectId())).addOrder(Order.asc(decode("", 4187))).list();
        // Only the nine projected properties are selected, so each script carries just those
        // values and every other property keeps its bean default.
        Criteria criteria = session.createCriteria(AFAquaScript.class).add(Restrictions.eq(decode("", 52228), this.project.getProjectId())).setProjection(Projections.projectionList().add(Projections.property(decode("", 10586)), decode("", 11734)).add(Projections.property(decode("", 50846)), decode("", 37907)).add(Projections.property(decode("", 3718)), decode("", 6170)).add(Projections.property(decode("", 55088)), decode("", 31622)).add(Projections.property(decode("", 38322)), decode("", 13182)).add(Projections.property(decode("", 22500)), decode("", 59354)).add(Projections.property(decode("", 10271)), decode("", 13961)).add(Projections.property(decode("", 4005)), decode("", 64685)).add(Projections.property(decode("", 31071)), decode("", 60767)));
        // A null user leaves the user filter off, so every script of the project is returned.
        if (this.user != null) {
            criteria.add(Restrictions.eq(decode("", 18448), this.user));
        }
        criteria.addOrder(Order.asc(decode("", 59496)));
        // aliasToBean writes each alias onto a new AFAquaScript, so every alias in the projection
        // must match a settable property of that class.
        criteria.setResultTransformer(Transformers.aliasToBean(AFAquaScript.class));
        return AquaScriptManager.buildGroupTree(criteria.list(), groups);
    }
    
    // Decodes an obfuscated literal: every fourth char seeds the three that follow it.
    private static String decode(String encoded, int key) {
        String s = "";
        if (encoded.length() > 0) {
            char c = '\0';
            final char[] charArray = encoded.toCharArray();
            // Every four input chars yield three output chars, so this capacity is exactly the
            // output length; 9 chars give 27 >> 2 = 6.
            final StringBuilder sb = new StringBuilder(charArray.length * 3 >> 2);
            for (int i = 0; i < charArray.length; ++i) {
                if ((i & 3) == 0) {
                    c = charArray[i];
                }
                else {
                    // The cast keeps the low 16 bits, so negative results wrap; with key 100, seed
                    // 10 and char 20 the output char code is 70.
                    sb.append((char)(key - c - charArray[i]));
                }
            }
            s = sb.toString();
        }
        return s;
    }
    
    final AFProject project;
    final AFUser user;
}
