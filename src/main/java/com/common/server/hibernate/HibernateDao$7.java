/*
 * Transaction callback that updates a persistent entity through the owning HibernateDao's template
 * and returns nothing.
 */
package com.common.server.hibernate;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class HibernateDao$7 implements TransactionCallback {

    final Object entity;
    final HibernateDao outer;

    HibernateDao$7(HibernateDao outer, Object entity) {
        this.outer = outer;
        this.entity = entity;
    }

    public Object doInTransaction(TransactionStatus transactionStatus) {
        // update reattaches this instance, so the session must not already hold another object
        // with the same id.
        outer.hibernateTemplate.update(entity);
        return null;
    }
}
