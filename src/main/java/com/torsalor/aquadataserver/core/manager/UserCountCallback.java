/*
 * Counts AFUser rows whose decoded property is greater than zero. It uses a bare session criteria
 * rather than UserManager.createUserCriteria and adds a rowCount projection, so only the number
 * comes back.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Count the users whose restricted value is above zero. */
final class UserCountCallback implements HibernateCallback<Integer> {
  @Override
  public Integer doInHibernate(Session session) throws HibernateException, SQLException {
    Criteria criteria = session.createCriteria(AFUser.class);
    criteria.add(Restrictions.gt(decode("", 42605), 0));
    criteria.setProjection(Projections.rowCount());
    // A rowCount projection gives exactly one row, so uniqueResult yields the count, which is zero
    // when nothing matches.
    return (Integer) criteria.uniqueResult();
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
