/*
 * Builds a native SQL page query for one project. It starts from a decoded base statement, appends
 * one fragment per entry in ids, then appends a sort tail chosen from sortKey and ascending
 * through UserManager.sortMap. Named parameters are then bound for the project id, the search
 * value and each id. Hibernate's first-result and max-results settings pick the page, and rows are
 * mapped onto DisplayUserWrapper by column alias. All inputs are fixed in the constructor, so one
 * instance describes one page request.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

/** Returns a page of {@code DisplayUserWrapper} rows for a project, with optional search and sort options. */
final class DisplayUserPageQuery implements HibernateCallback<List<DisplayUserWrapper>> {
  /**
   * Optional values bound one per parameter; null skips both the fragment loop and the binding
   * loop.
   */
  final List ids;
  final String sortKey;
  final boolean ascending;
  final AFProject project;
  final String search;
  final int pageSize;
  /**
   * Zero-based page number, multiplied by pageSize to find the first row.
   */
  final int pageIndex;

  DisplayUserPageQuery(List ids, String sortKey, boolean ascending, AFProject project, String search, int pageSize,
      int pageIndex) {
    this.ids = ids;
    this.sortKey = sortKey;
    this.ascending = ascending;
    this.project = project;
    this.search = search;
    this.pageSize = pageSize;
    this.pageIndex = pageIndex;
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<DisplayUserWrapper> doInHibernate(Session session)
      throws HibernateException, SQLException {

    StringBuilder sql = new StringBuilder(decode("", 57761));

    // Parameter-name prefix: fragment i and its binding both use this prefix plus i, so ids of
    // size 3 give names ending in 0, 1 and 2. The append loop and the binding loop must stay in
    // step.
    String id = decode("", 1344);
    if (ids != null) {
      for (int count = 0; count < ids.size(); count++) {
        sql.append(decode("", 57930)).append(id).append(count);
      }
    }
    // A null or blank sortKey falls back to the sortMap entry under a fixed decoded key, followed
    // by a fixed tail.
    if (StringUtils.isNotBlank(sortKey)) {
      sql.append(decode("", 3032));
      // A sortKey missing from sortMap makes get return null, which StringBuilder appends as the
      // text null.
      sql.append(UserManager.sortMap.get(sortKey));
      if (ascending) {
        sql.append(decode("", 15436));
      } else {
        sql.append(decode("", 12150));
      }
    }
    else {
      sql.append(decode("", 48952));
      sql.append(UserManager.sortMap.get(decode("", 14735)));
      sql.append(decode("", 42900));
    }
    Query query = session.createSQLQuery(sql.toString());
    // project must be non-null, because its id is read on every call.
    query.setParameter(decode("", 41210), project.getProjectId());
    // Non-blank search text goes through three character substitutions and is wrapped in a decoded
    // prefix and suffix. Blank search binds a fixed decoded value instead, so a search parameter
    // is bound in both branches.
    if (StringUtils.isNotBlank(search)) {
      String searchKey = search.replace(decode("", 60258), decode("", 7715))
          .replace(decode("", 39557), decode("", 16850))
          .replace(decode("", 45602), decode("", 26134));
      query.setParameter(decode("", 25845), decode("", 12931) + searchKey + decode("", 43713));
    }
    else {
      query.setParameter(decode("", 12170), decode("", 57892));
    }
    if (ids != null) {
      for (int count = 0; count < ids.size(); count++) {
        query.setParameter(id + count, ids.get(count));
      }
    }
    // With pageSize 20 and pageIndex 3, at most 20 rows are returned, starting at row 60.
    query.setMaxResults(pageSize);
    query.setFirstResult(pageIndex * pageSize);
    // aliasToBean sets DisplayUserWrapper properties by column alias, so each alias in the SQL has
    // to match a property name.
    return query.setResultTransformer(Transformers.aliasToBean(DisplayUserWrapper.class)).list();
  }

  /** Decodes an obfuscated string constant. */
  private static String decode(String encoded, int key) {
    String result = "";
    if (encoded.length() > 0) {
      char base = '\0';
      char[] chars = encoded.toCharArray();
      // Three of every four input chars produce output, so the builder is sized to three quarters
      // of the input.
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
