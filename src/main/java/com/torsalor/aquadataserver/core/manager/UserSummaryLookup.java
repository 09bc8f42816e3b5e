/*
 * Loads a partial AFUser. UserManager's user criteria is projected to four decoded properties,
 * each with a decoded alias, and restricted on a fifth decoded property that must equal
 * identifier. aliasToBean then turns the single row into a new AFUser bean.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Loads selected properties of a user into an AFUser bean, or null if none matches. */
final class UserSummaryLookup implements HibernateCallback<AFUser> {
  final String identifier;

  UserSummaryLookup(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    // Only the four projected properties are filled. Every other field of the returned AFUser
    // keeps the value from its no-arg constructor, and the bean is not an entity managed by the
    // session.
    Criteria criteria =
        UserManager.createUserCriteria(session).setProjection(Projections.projectionList()
            .add(Projections.property(decode("", 64225)), decode("", 33035))
            .add(Projections.property(decode("", 23877)), decode("", 10229))
            .add(Projections.property(decode("", 44219)), decode("", 47579))
            .add(Projections.property(decode("", 23311)), decode("", 15083)));
    CriteriaHelper.addEqualityOrNullRestriction(criteria, decode("", 61599), identifier);
    // aliasToBean sets each alias as an AFUser property, so every alias must name a property
    // AFUser can set.
    criteria.setResultTransformer(Transformers.aliasToBean(AFUser.class));
    // Returns null when no row matches; more than one match throws NonUniqueResultException.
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
