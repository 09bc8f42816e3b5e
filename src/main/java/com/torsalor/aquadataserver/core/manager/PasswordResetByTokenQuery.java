/*
 * Queries AFPasswordReset entities through a session criteria. One decoded property must equal
 * token, a second must differ from Boolean.TRUE, and results are sorted descending on a third. The
 * token is fixed at construction, and the list comes back as Hibernate returns it, possibly empty.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFPasswordReset;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Lists the password resets for a token, skipping those flagged true, in descending order. */
final class PasswordResetByTokenQuery implements HibernateCallback<List<AFPasswordReset>> {
  final String token;

  PasswordResetByTokenQuery(String token) {
    this.token = token;
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<AFPasswordReset> doInHibernate(Session session)
      throws HibernateException, SQLException {
    Criteria criteria = session.createCriteria(AFPasswordReset.class);
    criteria.add(Restrictions.eq(decode("", 49357), token));
    // ne becomes an SQL not-equal test, so a row whose property is NULL fails it and is left out
    // along with the TRUE rows.
    criteria.add(Restrictions.ne(decode("", 7558), Boolean.TRUE));
    // Descending order puts the greatest value first, so a caller reading index 0 gets that row.
    criteria.addOrder(Order.desc(decode("", 24142)));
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
