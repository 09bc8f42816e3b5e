/*
 * Runs a native SQL query for the current user's invites, built from decoded fragments, with a
 * caller-chosen sort column and direction and optional paging. The rows come back as
 * alias-to-value maps and go to InviteManager.processInvitesFromMaps with flag false, which turns
 * them into DTOs. A second native query then fills in the pagination total. When pagination is
 * null, every matching row is returned and no total is stored.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.ADSHibernate;
import com.torsalor.aquadataserver.core.social.AFInvite;
import com.torsalor.aquadataserver.core.social.AFInviteDTO;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.pagination.Pagination;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class InviteSearchByUserAltCallback implements HibernateCallback<List<AFInviteDTO>> {

  final String sortField;
  final Boolean ascending;
  final AFUser currentUser;
  final Pagination pagination;

  InviteSearchByUserAltCallback(String sortField, Boolean ascending, AFUser currentUser, Pagination pagination) {
    this.sortField = sortField;
    this.ascending = ascending;
    this.currentUser = currentUser;
    this.pagination = pagination;
  }

  @Override
  public List<AFInviteDTO> doInHibernate(Session session) throws HibernateException, SQLException {
    StringBuilder sql = new StringBuilder(decode("", 16988))
      .append(decode("", 12936))
      .append(decode("", 7783))
      .append(decode("", 6865))
      .append(decode("", 18304))
      .append(decode("", 48529))
      .append(decode("", 64983))
      .append(decode("", 5748))
      .append(decode("", 42970))
      .append(decode("", 20078))
      .append(decode("", 2722))
      .append(decode("", 25222))
      .append(decode("", 24346))
    ;

    sql.append(decode("", 61411));
    // AFInvite maps the requested sort key to a column name. That name is joined into the SQL text
    // itself rather than bound as a parameter.
    String fieldName = AFInvite.getSortByField(sortField);
    // isFalse is true only for Boolean.FALSE, so a null ascending takes the else branch, just like
    // TRUE.
    if (BooleanUtils.isFalse(ascending)) {
      sql
          .append(decode("", 36200)).append(fieldName).append(decode("", 705))
      ;
    } else {
      sql
          .append(decode("", 49322)).append(fieldName).append(decode("", 49758))
      ;
    }

    // The two named parameters are the user's id and the sentinel deleted-date value. Both are
    // bound after the SQL text is complete.
    SQLQuery contactsQuery = session.createSQLQuery(sql.toString());
    contactsQuery.setParameter(decode("", 54377), currentUser.getUserId());
    contactsQuery.setParameter(decode("", 3721), ADSHibernate.NULL_DELETED_DATE);

    if (pagination != null) {
      // Page offset and size are narrowed from long to int before Hibernate applies them as
      // first-result and max-results.
      contactsQuery.setFirstResult( (int) pagination.getPageFirstItem());
      contactsQuery.setMaxResults( (int) pagination.getCountPerPage());
    }

    // ALIAS_TO_ENTITY_MAP turns each row into a map keyed by column alias, which is the form
    // processInvitesFromMaps accepts.
    List<Map<String,Object>> results = contactsQuery.
        setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();

    // The third argument is false here. InviteSearchByUserCallback uses the same query shape but
    // passes true.
    List<AFInviteDTO> invites = InviteManager.processInvitesFromMaps(results, currentUser, false);

    // Set the count for pagination.
    BigInteger baiTotal = (BigInteger) session.createSQLQuery(decode("", 54164)).uniqueResult();
    // The count query takes no parameters and runs even without pagination. Its BigInteger result
    // is stored only when a Pagination object was supplied.
    if (pagination != null) {
      pagination.setCountTotal(baiTotal.longValue());
    }

    return invites;
  }

  // Decodes an obfuscated string literal: every fourth char is a salt for the next three.
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char salt = '\0';
      char[] chars = encoded.toCharArray();
      StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
      // Positions where index & 3 is 0 reset the salt. The three chars after each one are decoded
      // as key - salt - char.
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
