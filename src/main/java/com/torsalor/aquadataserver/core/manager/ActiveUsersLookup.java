/*
 * Lists users from the criteria that UserManager.createUserCriteria builds. It keeps rows whose
 * decoded property equals 1 and sorts them ascending on a second decoded property through
 * CriteriaHelper. The class has no fields, so it carries no state between calls.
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

/** Lists the users whose flag equals 1, sorted. */
final class ActiveUsersLookup implements HibernateCallback<List<AFUser>> {
  @Override
  @SuppressWarnings("unchecked")
  public List<AFUser> doInHibernate(Session session) throws HibernateException, SQLException {
    Criteria criteria = UserManager.createUserCriteria(session);
    criteria.add(Restrictions.eq(decode("", 38304), 1));
    CriteriaHelper.addSortOrder(criteria, decode("", 2124), true);
    return criteria.list();
  }

  /** Decodes an obfuscated string constant. */
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char base = '\0';
      char[] chars = encoded.toCharArray();
      StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
      // Positions 0, 4, 8 and so on only set the base; each of the next three chars becomes key
      // minus base minus that char. An 8-char input therefore gives 6 chars, the same as the
      // capacity of 8 * 3 >> 2.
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
