/*
 * Lists the current user's invites that carry a given status, without sorting parameters or
 * paging. A fixed native query is built from decoded fragments and bound with the user id and
 * status. Its rows come back as alias maps and pass through InviteManager.processInvitesFromMaps
 * with flag false.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFInviteDTO;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class InvitesByUserStatusCallback implements HibernateCallback<List<AFInviteDTO>> {

  final AFUser currentUser;
  final String status;

  InvitesByUserStatusCallback(AFUser currentUser, String status) {
    this.currentUser = currentUser;
    this.status = status;
  }

  @Override
  public List<AFInviteDTO> doInHibernate(Session session) throws HibernateException, SQLException {
    // Twelve decoded fragments form the query body, and one more is appended after the chain. No
    // part depends on input, so the text is the same for every call.
    StringBuilder sql = new StringBuilder(decode("", 51763))
      .append(decode("", 26075))
      .append(decode("", 6594))
      .append(decode("", 39354))
      .append(decode("", 43850))
      .append(decode("", 60396))
      .append(decode("", 15609))
      .append(decode("", 9288))
      .append(decode("", 38192))
      .append(decode("", 36489))
      .append(decode("", 14684))
      .append(decode("", 62816))
    ;

    sql.append(decode("", 60706));

    // This query binds only two named parameters, the user id and the status. Unlike the search
    // callbacks, it does not bind the deleted-date sentinel.
    SQLQuery contactsQuery = session.createSQLQuery(sql.toString());
    contactsQuery.setParameter(decode("", 25337), currentUser.getUserId());
    // The status string is bound as given, so a null status is passed to the query as a null
    // parameter.
    contactsQuery.setParameter(decode("", 57051), status);

    // Without setFirstResult or setMaxResults, every matching row is loaded in one list.
    List<Map<String, Object>> results = contactsQuery.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();

    // The DTO conversion uses the same false flag as InviteSearchByUserAltCallback, and no
    // pagination total is computed.
    return InviteManager.processInvitesFromMaps(results, currentUser, false);
  }

  // Decodes an obfuscated string literal: every fourth char is a salt for the next three.
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char salt = '\0';
      char[] chars = encoded.toCharArray();
      StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
      for (int index = 0; index < chars.length; index++) {
        // The salt set at index 0 applies to indices 1 to 3 and is replaced at index 4.
        // Subtraction in int is cut to a char, so results outside 0 to 65535 wrap around.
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
