/*
 * Removes a user's data in a fixed order within one session. First it finds each
 * AFProjectMembership of the user, hands that membership's project, if any, from user to
 * targetUser through ProjectManager.reassignProject, and deletes the membership. Then thirteen
 * native statements run, twelve binding the user id as a named parameter. Finally
 * UserManager.removeUserRelatedRows and removeUserSecondaryRows run, and the method always returns
 * null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProjectMembership;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Deletes the user's project memberships and runs the native statements keyed on the user's id. */
final class UserDeletion implements HibernateCallback<AFUser> {
  /**
   * The user whose rows are removed; its id keys every native statement.
   */
  final AFUser user;
  /**
   * Passed unchanged to reassignProject for each membership that has a project.
   */
  final AFUser targetUser;

  UserDeletion(AFUser user, AFUser targetUser) {
    this.user = user;
    this.targetUser = targetUser;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AFUser doInHibernate(Session session) throws HibernateException, SQLException {
    List<AFProjectMembership> memberships = session.createCriteria(AFProjectMembership.class)
        .add(Restrictions.eq(decode("", 10819), user)).list();
    // The id is read once, before any delete, so every statement uses the same value.
    String userId = user.getUserId();
    for (AFProjectMembership projectMembership : memberships) {
      // Memberships without a project skip reassignment but are still deleted.
      if (projectMembership.getProject() != null) {
        // The project is reassigned before its membership is deleted, so the membership still
        // exists while reassignProject runs.
        ProjectManager.reassignProject(user, targetUser, projectMembership.getProject());
      }
      session.delete(projectMembership);
    }

    Query query = null;
    String statement = null;

    // Each statement runs immediately through executeUpdate, in source order. An exception stops
    // the remaining steps, and whether earlier ones stay applied depends on the surrounding
    // transaction.
    statement = decode("", 12588);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 32975), userId);
    query.executeUpdate();

    statement = decode("", 64049);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 52087), userId);
    query.executeUpdate();

    statement = decode("", 21704);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 10017), userId);
    query.executeUpdate();

    // This statement carries the user id inline rather than as a parameter
    statement = decode("", 10044) + userId + decode("", 6520);
    query = session.createSQLQuery(statement);
    query.executeUpdate();

    statement = decode("", 55265);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 20646), userId);
    query.executeUpdate();

    statement = decode("", 44598);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 49797), userId);
    query.executeUpdate();

    statement = decode("", 64421);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 15381), userId);
    query.executeUpdate();

    statement = decode("", 52868);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 47312), userId);
    query.executeUpdate();

    statement = decode("", 56248);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 27185), userId);
    query.executeUpdate();

    statement = decode("", 44123);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 37883), userId);
    query.executeUpdate();

    statement = decode("", 63038);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 2358), userId);
    query.executeUpdate();

    statement = decode("", 35453);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 41319), userId);
    query.executeUpdate();

    statement = decode("", 57110);
    query = session.createSQLQuery(statement);
    query.setParameter(decode("", 4683), userId);
    query.executeUpdate();

    // These calls take the user entity rather than the id, and run only after all memberships and
    // native statements are done.
    UserManager.removeUserRelatedRows(user);
    UserManager.removeUserSecondaryRows(user);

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
