/*
 * Returns whatever UserManager.listUsers gives for a null first argument and true, with no change.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Retrieve the list of users from the user manager. */
final class AllUsersListCallback implements HibernateCallback<List<AFUser>> {
  @Override
  @SuppressWarnings("unchecked")
  public List<AFUser> doInHibernate(Session session) throws HibernateException, SQLException {
    // The session handed to doInHibernate is not passed on to listUsers.
    return UserManager.listUsers(null, true);
  }
}
