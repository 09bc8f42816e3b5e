/*
 * Runs a native query tying a sender user id to a recipient user id and returns its first-column
 * values as strings. Four named parameters are bound: both ids, the deleted-date sentinel and the
 * current time. The raw result list is handed back unmapped.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.ADSHibernate;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class InviteUserPairCallback implements HibernateCallback<List<String>> {

  final String fromUserId;
  final String toUserId;

  InviteUserPairCallback(String fromUserId, String toUserId) {
    this.fromUserId = fromUserId;
    this.toUserId = toUserId;
  }

  /**
   * The unchecked suppression covers returning Hibernate's raw List as List<String>. That cast is
   * valid only if the query selects a single string column.
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<String> doInHibernate(Session session) throws HibernateException, SQLException {
    // The SQL is two decoded fragments plus a third appended below, and none of them vary with
    // input.
    StringBuilder sql = new StringBuilder(decode("", 21578))
      .append(decode("", 29789))
    ;

    sql.append(decode("", 7899));

    // The current time is taken once at binding. Every row is compared against that same instant
    // within the query.
    SQLQuery contactsQuery = session.createSQLQuery(sql.toString());
    contactsQuery.setParameter(decode("", 56120), fromUserId);
    contactsQuery.setParameter(decode("", 40940), toUserId);
    contactsQuery.setParameter(decode("", 14766), ADSHibernate.NULL_DELETED_DATE);
    contactsQuery.setParameter(decode("", 4503), new Timestamp(System.currentTimeMillis()));

    // Hibernate yields one element per row when the query selects a single column, so the list can
    // be empty but not shorter than the matching rows.
    return contactsQuery.list();
  }

  // Decodes an obfuscated string literal: every fourth char is a salt for the next three.
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char salt = '\0';
      char[] chars = encoded.toCharArray();
      StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
      // The loop reads each char once. Salt chars are consumed without output, so the result is
      // three quarters the input length.
      for (int index = 0; index < chars.length; index++) {
        if ((index & 3) == 0) {
          salt = chars[index];
        } else {
          builder.append((char) (key - salt - chars[index]));
        }
      }
      result = builder.toString();
    }
    return result;
  }

}
