/*
 * Hibernate callback behind SystemFileManager.findFilesByPrefix that lists every AFSystemFile
 * whose property, named by decode, starts with the captured prefix. MatchMode.START appends the
 * LIKE wildcard after the prefix. Any % or _ already inside the prefix still acts as a wildcard. A
 * query with no match returns an empty list.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFSystemFile;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SystemFileManager$4 implements HibernateCallback<List<AFSystemFile>> {
    final String prefix;

    SystemFileManager$4(String prefix) {
        this.prefix = prefix;
    }

    @Override // org.springframework.orm.hibernate3.HibernateCallback
    public List<AFSystemFile> doInHibernate(Session session) throws HibernateException, SQLException {
        return session.createCriteria(AFSystemFile.class).add(Restrictions.like(decode("", 39977), this.prefix, MatchMode.START)).list();
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int key) {
        // Decoding walks the input in groups of four, treating the first character of each group
        // as a salt for the three after it.
        String result = "";
        if (encoded.length() > 0) {
            char[] chars = encoded.toCharArray();
            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char salt = 0;
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    // For example, key 100 with salt code 10 and input code 30 emits code 60.
                    sb.append((char) ((key - salt) - chars[index]));
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
