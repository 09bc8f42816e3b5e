/*
 * Finds a user by name. If username contains a decoded marker, the restriction goes on one decoded
 * property; otherwise it goes on another. Both cases use CriteriaHelper on UserManager's user
 * criteria, and the method returns the first match or null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Finds the first user matching the name, or null if none does. */
final class UserByUsernameLookup implements HibernateCallback<AFUser> {
  final String username;

  UserByUsernameLookup(String username) {
    this.username = username;
  }

  @Override
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    Criteria criteria = UserManager.createUserCriteria(session);
    // username must be non-null, because contains is called on it before any restriction is added.
    if (username.contains(decode("", 64334))) {
      CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 28339), username);
    }
    else {
      CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 60931), username);
    }
    // list is used instead of uniqueResult, so several matches return the first without error. No
    // order is set, so which row comes first is left to the database.
    List<?> results = criteria.list();
    if (results != null && results.size() > 0) {
      return (AFUser) results.get(0);
    }
    return null;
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
