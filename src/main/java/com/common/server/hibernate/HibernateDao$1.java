/*
 * Transaction callback that deletes one entity through the owning HibernateDao's template, so the
 * delete commits or rolls back with the surrounding transaction.
 */
package com.common.server.hibernate;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class HibernateDao$1 implements TransactionCallback {

    final Object entity;
    final HibernateDao outer;

    HibernateDao$1(HibernateDao outer, Object entity) {
        this.outer = outer;
        this.entity = entity;
    }

    public Object doInTransaction(TransactionStatus transactionStatus) {
        outer.hibernateTemplate.delete(entity);
        return null;
    }
}
