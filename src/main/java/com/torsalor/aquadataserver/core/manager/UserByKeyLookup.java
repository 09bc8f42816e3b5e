/*
 * Fetches a single AFUser keyed on the constructor's key. It starts from UserManager's user
 * criteria, adds one restriction on a decoded property through
 * CriteriaHelper.addEqualityOrNullRestriction, and returns uniqueResult, which is null when
 * nothing matches.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Finds the user matching the key, or null if none does. */
final class UserByKeyLookup implements HibernateCallback<AFUser> {
  final String key;

  UserByKeyLookup(String key) {
    this.key = key;
  }

  @Override
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    Criteria criteria = UserManager.createUserCriteria(session);
    CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 42791), key);
    // Several matches make uniqueResult throw NonUniqueResultException rather than pick one;
    // UserByUsernameLookup instead takes the first entry of a list.
    return (AFUser) criteria.uniqueResult();
  }

  /** Decodes an obfuscated string constant. */
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char base = '\0';
      char[] chars = encoded.toCharArray();
      StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
      for (int index = 0; index < chars.length; index++) {
        if ((index & 3) == 0) {
          base = chars[index];
        } else {
          builder.append((char) (key - base - chars[index]));
        }
      }
      result = builder.toString();
    }
    return result;
  }
}
