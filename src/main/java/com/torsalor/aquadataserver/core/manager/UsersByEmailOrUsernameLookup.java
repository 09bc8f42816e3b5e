/*
 * Returns every AFUser whose first decoded property equals email or whose second decoded property
 * equals username. It uses a bare session criteria with one OR restriction, and the list can hold
 * any number of users, including none.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Finds all users matching either of the two input values. */
final class UsersByEmailOrUsernameLookup implements HibernateCallback<List<AFUser>> {
  final String email;
  final String username;

  UsersByEmailOrUsernameLookup(String email, String username) {
    this.email = email;
    this.username = username;
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<AFUser> doInHibernate(Session session) throws HibernateException, SQLException {
    Criteria criteria = session.createCriteria(AFUser.class);
    // An eq against a null value compares with NULL in SQL and matches no row, so a null argument
    // only drops its own side of the OR. The query starts from a bare criteria rather than
    // UserManager.createUserCriteria.
    criteria.add(Restrictions.or(Restrictions.eq(decode("", 65471), email),
        Restrictions.eq(decode("", 10366), username)));
    return criteria.list();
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
