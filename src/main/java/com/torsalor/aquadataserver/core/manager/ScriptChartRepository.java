/*
 * Static helpers that read and write AFScriptChart rows through the application's shared
 * HibernateTemplate. Lookups and searches each run inside a HibernateCallback, so the query is
 * built and listed on the session the template supplies. Each callback builds its property names,
 * aliases and SQL text at run time through its own private decodeString helper rather than
 * literals. The write methods stamp timestamps on the chart and delegate to the template's save,
 * update or delete. The paginate method works on an already fetched list and does not touch the
 * database.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFScriptChart;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.springframework.orm.hibernate3.HibernateCallback;

public class ScriptChartRepository {

  /**
   * Every criteria query in this class starts from this root, so changing it changes what all
   * lookups and searches return.
   */
  protected static Criteria createChartCriteria(org.hibernate.Session session) {
    return session.createCriteria(AFScriptChart.class);
  }

  /**
   * When chartName is null, CriteriaHelper matches rows whose property is null or empty instead of
   * equal. If several rows match, the first in list order is returned; no ordering is added, so
   * which one that is depends on the database.
   */
  public static AFScriptChart findChartByName(final String chartName) {
    AFScriptChart chart = ApplicationServices.getHibernateTemplate().execute(new HibernateCallback<AFScriptChart>() {
      public AFScriptChart doInHibernate(org.hibernate.Session session) throws HibernateException, java.sql.SQLException {
        Criteria criteria = createChartCriteria(session);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decodeString("", 37281), chartName);
        List<AFScriptChart> result = (List<AFScriptChart>) criteria.list();
        if (result != null && result.size() > 0)
          return result.get(0);
        return null;
      }

      // Reads s in groups of four characters: the first of each group is kept as r1, and each of
      // the next three becomes the character x minus r1 minus that character. The builder is sized
      // to three quarters of the input length, one output character per non-key input character.
      private String decodeString(String s, int x) {
        String r = "";
        if (s.length() > 0) {
          char r1 = 0;
          char array[] = s.toCharArray();
          StringBuilder sb = new StringBuilder(array.length * 3 >> 2);
          for (int i = 0; i < array.length; i++) {
            int m = i & 3;
            if (m == 0)
              r1 = array[i];
            else {
              int y = x - r1 - array[i];
              sb.append((char) y);
            }
          }
          r = sb.toString();
        }
        return r;
      }
    });
    return chart;
  }

  /**
   * Same pattern as findChartByName: a null key matches null or empty values, and only the first
   * matching row is returned, or null when none match.
   */
  public static AFScriptChart findChartByKey(final String chartKey) {
    AFScriptChart chart = ApplicationServices.getHibernateTemplate().execute(new HibernateCallback<AFScriptChart>() {
      public AFScriptChart doInHibernate(org.hibernate.Session session) throws HibernateException, java.sql.SQLException {
        Criteria criteria = createChartCriteria(session);
        CriteriaHelper.addEqualityOrNullRestriction(criteria, decodeString("", 57975), chartKey);
        List<AFScriptChart> result = (List<AFScriptChart>) criteria.list();
        if (result != null && result.size() > 0)
          return result.get(0);
        return null;
      }

      private String decodeString(String s, int x) {
        String r = "";
        if (s.length() > 0) {
          char r1 = 0;
          char array[] = s.toCharArray();
          StringBuilder sb = new StringBuilder(array.length * 3 >> 2);
          for (int i = 0; i < array.length; i++) {
            int m = i & 3;
            if (m == 0)
              r1 = array[i];
            else {
              int y = x - r1 - array[i];
              sb.append((char) y);
            }
          }
          r = sb.toString();
        }
        return r;
      }
    });
    return chart;
  }

  /**
   * A null matchExpression selects rows whose filtered property is null or empty. A null
   * sortProperty adds no order. Two specific sort values first join an associated entity under an
   * alias and then order by the alias-prefixed field from getSortByField. Any other value sorts
   * directly on the mapped field.
   */
  public static List<AFScriptChart> searchCharts(final String matchExpression,
      final String sortProperty,
      final boolean ascending) {
    List<AFScriptChart> chartList = ApplicationServices.getHibernateTemplate()
        .execute(new HibernateCallback<List<AFScriptChart>>() {

          public List<AFScriptChart> doInHibernate(org.hibernate.Session session) throws HibernateException,
              java.sql.SQLException {
            Criteria criteria = createChartCriteria(session);
            CriteriaHelper.addEqualityOrNullRestriction(criteria, decodeString("", 53691), matchExpression);
            if (sortProperty != null) {
              if (sortProperty.equals(decodeString("", 22845))) {
                // The alias makes the joined entity's fields reachable through the prefixed path
                // that the order below builds.
                criteria.createAlias(decodeString("", 60629), decodeString("", 63894));
                if (ascending)
                  criteria.addOrder(Order.asc(decodeString("", 3241) + AFScriptChart.getSortByField(sortProperty)));
                else
                  criteria.addOrder(Order.desc(decodeString("", 57543) + AFScriptChart.getSortByField(sortProperty)));
              } else if (sortProperty.equals(decodeString("", 14027))) {
                criteria.createAlias(decodeString("", 60957), decodeString("", 33158));
                if (ascending)
                  criteria.addOrder(Order.asc(decodeString("", 24208) + AFScriptChart.getSortByField(sortProperty)));
                else
                  criteria.addOrder(Order.desc(decodeString("", 60700) + AFScriptChart.getSortByField(sortProperty)));
              } else
                CriteriaHelper.addSortOrder(criteria, AFScriptChart.getSortByField(sortProperty), ascending);
            }

            return criteria.list();
          }

          private String decodeString(String s, int x) {
            String r = "";
            if (s.length() > 0) {
              char r1 = 0;
              char array[] = s.toCharArray();
              StringBuilder sb = new StringBuilder(array.length * 3 >> 2);
              for (int i = 0; i < array.length; i++) {
                int m = i & 3;
                if (m == 0)
                  r1 = array[i];
                else {
                  int y = x - r1 - array[i];
                  sb.append((char) y);
                }
              }
              r = sb.toString();
            }
            return r;
          }
        });
    return chartList;
  }

  /**
   * pageNumber is zero-based. For example, with 25 charts and a pageSize of 10, page 2 spans
   * indexes 20 to min(30, 25) = 25 and returns 5 charts, while page 3 starts at 30, which is not
   * below 25, so it returns an empty list. The result is a new ArrayList, so changing it leaves
   * chartList untouched.
   */
  public static List<AFScriptChart> paginate(List<AFScriptChart> chartList,
      int pageNumber,
      int pageSize) {
    List<AFScriptChart> subList = new ArrayList<AFScriptChart>();
    if ((chartList.size() > pageNumber * pageSize)) {
      subList.addAll(chartList.subList(pageNumber * pageSize,
          Math.min((pageNumber + 1) * pageSize, chartList.size())));
    }
    return subList;
  }

  /**
   * A null chart is ignored. Otherwise user must be non-null, since its id and the user itself are
   * copied onto the chart as creator and owner before the insert.
   */
  public static void saveChart(AFUser user, AFScriptChart chart) {
    if (chart == null)
      return;
    chart.setCreatedDate(new Timestamp((new Date()).getTime()));
    chart.setCreatorId(user.getUserId());
    chart.setOwner(user);
    ApplicationServices.getHibernateTemplate().save(chart);
  }

  /**
   * Only the updated timestamp is stamped; the creation date, creator and owner are left as they
   * are on the chart.
   */
  public static void updateChart(AFUser user, AFScriptChart chart) {
    if (chart == null)
      return;
    chart.setUpdatedDate(new Timestamp((new Date()).getTime()));
    ApplicationServices.getHibernateTemplate().update(chart);
  }

  public static void deleteChart(AFUser user, AFScriptChart chart) {
    if (chart == null)
      return;
    ApplicationServices.getHibernateTemplate().delete(chart);
  }

  /**
   * Runs one native SQL statement on the session handed to the callback, binding userId, name and
   * procedureName to three named parameters. The affected-row count from executeUpdate is
   * discarded, and the callback returns null.
   */
  public static void updateChartDetails(org.hibernate.Session session,
      final String name,
      final String procedureName, final String userId) {
    ApplicationServices.getHibernateTemplate().execute(new HibernateCallback<Object>() {

      public Object doInHibernate(org.hibernate.Session session) throws HibernateException, java.sql.SQLException {
        Query query = session
            .createSQLQuery(decodeString(
                "", 21162));
        query.setParameter(decodeString("", 32891), userId);
        query.setParameter(decodeString("", 17209), name);
        query.setParameter(
            decodeString("",
                50671), procedureName);
        query.executeUpdate();
        return null;
      }

      private String decodeString(String s, int x) {
        String r = "";
        if (s.length() > 0) {
          char r1 = 0;
          char array[] = s.toCharArray();
          StringBuilder sb = new StringBuilder(array.length * 3 >> 2);
          for (int i = 0; i < array.length; i++) {
            int m = i & 3;
            if (m == 0)
              r1 = array[i];
            else {
              int y = x - r1 - array[i];
              sb.append((char) y);
            }
          }
          r = sb.toString();
        }
        return r;
      }
    });
  }
}
