/*
 * Hibernate callback behind SystemFileManager.findFileByName that looks up a single AFSystemFile.
 * It builds a Criteria query with an equality restriction on the property named by decode,
 * compared with the captured name. uniqueResult gives null when no row matches and throws when
 * more than one row matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFSystemFile;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SystemFileManager$3 implements HibernateCallback<AFSystemFile> {
    final String name;

    SystemFileManager$3(String name) {
        this.name = name;
    }

    @Override // org.springframework.orm.hibernate3.HibernateCallback
    public AFSystemFile doInHibernate(Session session) throws HibernateException, SQLException {
        return (AFSystemFile) session.createCriteria(AFSystemFile.class).add(Restrictions.eq(decode("", 46620), this.name)).uniqueResult();
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int key) {
        // Characters at positions divisible by four act as salts and are skipped; every other
        // character becomes key minus the current salt minus its own code.
        String result = "";
        if (encoded.length() > 0) {
            char[] chars = encoded.toCharArray();
            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char salt = 0;
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    sb.append((char) ((key - salt) - chars[index]));
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
