package com.torsalor.aquadataserver.core.manager;

import org.hibernate.Criteria;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class CriteriaHelper {
  /**
   * Adds an equality restriction on the property, or a null-or-empty
   * restriction when the filter value is null.
   * 
   * @param criteria
   * @param propertyName
   * @param filterVal
   */
  public static void addEqualityOrNullRestriction(Criteria criteria, String propertyName, String filterVal) {
    if (filterVal == null) {
      criteria.add(Restrictions.or(Restrictions.isNull(propertyName), Restrictions.eq(propertyName, "")));
    } else {
      criteria.add(Restrictions.eq(propertyName, filterVal));
    }
  }

  /**
   * Adds an equality restriction on the property of a detached criteria, or a
   * null-or-empty restriction when the filter value is null.
   * 
   * @param criteria
   * @param propertyName
   * @param filterVal
   */
  public static void addEqualityOrNullRestriction(DetachedCriteria criteria, String propertyName, String filterVal) {
    if (filterVal == null) {
      criteria.add(Restrictions.or(Restrictions.isNull(propertyName), Restrictions.eq(propertyName, "")));
    } else {
      criteria.add(Restrictions.eq(propertyName, filterVal));
    }
  }

  /**
   * Utility method for adding a sort order to an existing query.
   * 
   * @param criteria
   * @param propertyName
   * @param isAscending
   */
  public static void addSortOrder(Criteria criteria, String propertyName, boolean isAscending) {
    criteria.addOrder((isAscending) ? Order.asc(propertyName) :
        Order.desc(propertyName));
  }
}
