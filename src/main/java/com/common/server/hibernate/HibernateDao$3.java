/*
 * Hibernate callback that counts all rows mapped to one entity class, using a criteria query with
 * a row-count projection.
 */
package com.common.server.hibernate;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.springframework.orm.hibernate3.HibernateCallback;

class HibernateDao$3 implements HibernateCallback<Integer> {

    final Class entityClass;
    final HibernateDao outer;

    HibernateDao$3(HibernateDao outer, Class entityClass) {
        this.outer = outer;
        this.entityClass = entityClass;
    }

    @Override
    public Integer doInHibernate(Session session) throws HibernateException, SQLException {
        // An empty table yields 0; the cast expects the projection to return an Integer and would
        // throw ClassCastException for another numeric type.
        return (Integer) session.createCriteria(entityClass).setProjection(Projections.rowCount()).uniqueResult();
    }
}
