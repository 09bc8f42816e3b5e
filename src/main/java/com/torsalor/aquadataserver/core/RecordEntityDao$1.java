/*
 * Runs a Hibernate criteria query for RecordEntity rows whose property equals propertyValue,
 * sorted descending by a second property and capped at maxResults rows. Both property names are
 * stored as encoded literals and turned back into text by decodeString each time the query is
 * built.
 */
package com.torsalor.aquadataserver.core;

import app.common.lib.util.support.RecordEntity;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

class RecordEntityDao$1 implements HibernateCallback<List<RecordEntity>> {
    /**
     * @param outer
     * @param propertyValue
     * @param maxResults
     */
    RecordEntityDao$1( RecordEntityDao outer, String propertyValue, int maxResults ) {
        this.outer = outer;
        this.propertyValue = propertyValue;
        this.maxResults = maxResults;
    }

    @Override
    public List<RecordEntity> doInHibernate( Session session ) throws HibernateException, SQLException {
        // The limit applies after the descending sort, so the first maxResults rows in that order
        // are returned.
        return session.createCriteria( RecordEntity.class ).add( Restrictions.eq( decodeString("\u0082\uc2b0\uc2b2\uc2c0\u00a3\uc292\uc2bb\uc2a0" , 50087 ) , propertyValue ) ).addOrder( Order.desc( decodeString("]\ub687\ub678\ub6856\ub6b0\ub69d\ub6ac\u0082\ub661\ub681\ub664`\ub673\ub682" , 46919 ) ) ).setMaxResults( maxResults ).list();
    }

    final String propertyValue;

    final int maxResults;

    final RecordEntityDao outer;

    // Decodes an obfuscated string literal.
    private static String decodeString(String string, int carry) {
        String ret = "";
        if (string.length() > 0) {
            char last = 0;
            char[] charactres = string.toCharArray();
            StringBuilder builder = new StringBuilder(3 * charactres.length >> 2);
            for (int i = 0; i < charactres.length; i++) {
                // Every fourth character, from index 0, is a key stored in last and not output;
                // each other character becomes carry minus last minus itself, so an 8-character
                // input yields 6 characters, matching the 3n/4 builder capacity.
                if ((i & 3) == 0) {
                    last = charactres[i];
                } else {
                    builder.append((char) (carry - last - charactres[i]));
                }
            }
            ret = builder.toString();
        }
        return ret;
    }
}
