/*
 * Runs two decoded native statements one after the other. Each binds the user's id to a named
 * parameter and runs through executeUpdate. Row counts are ignored, and the method always returns
 * null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Runs two native statements keyed on the user's id. */
final class UserSecondaryRowsCleanup implements HibernateCallback<AFUser> {
  final AFUser user;

  UserSecondaryRowsCleanup(AFUser user) {
    this.user = user;
  }

  @Override
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    // A fresh builder per statement keeps the two statement texts apart.
    StringBuilder sql = new StringBuilder();
    sql.append(decode("", 49508));
    // user must be non-null; if this first update throws, the second never runs.
    session.createSQLQuery(sql.toString()).setParameter(decode("", 61499), user.getUserId()).executeUpdate();

    sql = new StringBuilder();
    sql.append(decode("", 18252));
    session.createSQLQuery(sql.toString()).setParameter(decode("", 9320), user.getUserId()).executeUpdate();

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
