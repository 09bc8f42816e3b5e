/*
 * Looks up the single AFInvite whose property, named by a decoded literal, equals the code given
 * at construction. The caller supplies a Hibernate session through Spring's HibernateCallback
 * contract.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFInvite;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class InviteByCodeCallback implements HibernateCallback<AFInvite> {

  final String inviteCode;

  InviteByCodeCallback(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  @Override
  public AFInvite doInHibernate(Session session) throws HibernateException, SQLException {
    // The property name is rebuilt at run time by decode, so it cannot be read directly at this
    // call site.
    Criteria crit = session.createCriteria(AFInvite.class).add(
        Restrictions.eq(decode("", 52312), inviteCode)
    );

    // uniqueResult gives null when no invite matches, and throws a Hibernate exception if more
    // than one row matches.
    return (AFInvite) crit.uniqueResult();
  }

  // Decodes an obfuscated string literal: every fourth char is a salt for the next three.
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char salt = '\0';
      char[] chars = encoded.toCharArray();
      StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
      // Indices 0, 4, 8 and so on hold a salt. Each other char becomes key - salt - char, cut to
      // 16 bits. For example, key 300, salt 100 and char 50 give char 150. Eight input chars give
      // six output chars, which matches the capacity 8*3>>2 = 6.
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
