/*
 * Writes the current time for one user through a single native update. It binds the timestamp and
 * the user id as named parameters. The AFUser object is neither changed nor merged, and the method
 * always returns null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Writes the current time for the user through a native update. */
final class UserTimestampUpdate implements HibernateCallback<AFUser> {
  final AFUser user;

  UserTimestampUpdate(AFUser user) {
    this.user = user;
  }

  @Override
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    // Native SQL goes around the entity, so an AFUser already loaded in this session keeps its old
    // value until it is reloaded.
    SQLQuery query = session.createSQLQuery(decode("", 35005));
    // The time comes from the JVM clock at execution, not from the database.
    query.setParameter(decode("", 57521), new Timestamp(System.currentTimeMillis()));
    query.setParameter(decode("", 30047), user.getUserId());
    query.executeUpdate();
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
