/*
 * Walks the collection, casts each element to AFUser, stamps its updated date with the current
 * time and merges it into the session. The method always returns null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Stamps each user's updated date and merges it into the session. */
final class UserBatchUpdate implements HibernateCallback<AFUser> {
  final Collection users;

  UserBatchUpdate(Collection users) {
    this.users = users;
  }

  @Override
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    for (Object object : users) {
      // An element that is not an AFUser throws ClassCastException and stops the loop; users
      // before it have already been merged.
      AFUser user = (AFUser) object;
      // A fresh timestamp is taken for each user, so users in one batch can differ by
      // milliseconds.
      user.setUpdatedDate(new Timestamp(System.currentTimeMillis()));
      session.merge(user);
    }
    return null;
  }
}
