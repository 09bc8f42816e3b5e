/*
 * Transaction callback that saves a new entity through the owning HibernateDao's template.
 */
package com.common.server.hibernate;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class HibernateDao$6 implements TransactionCallback {

    final Object entity;
    final HibernateDao outer;

    HibernateDao$6(HibernateDao outer, Object entity) {
        this.outer = outer;
        this.entity = entity;
    }

    public Object doInTransaction(TransactionStatus transactionStatus) {
        outer.hibernateTemplate.save(entity);
        // Returns the same instance, which after save carries the identifier Hibernate assigned.
        return entity;
    }
}
