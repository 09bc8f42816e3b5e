/*
 * Transaction callback that loads one entity by its class and identifier through the owning
 * HibernateDao's template.
 */
package com.common.server.hibernate;

import java.io.Serializable;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class HibernateDao$4 implements TransactionCallback {

    final Class entityClass;
    final Serializable id;
    final HibernateDao outer;

    HibernateDao$4(HibernateDao outer, Class entityClass, Serializable id) {
        this.outer = outer;
        this.entityClass = entityClass;
        this.id = id;
    }

    public Object doInTransaction(TransactionStatus transactionStatus) {
        // HibernateTemplate.get returns null rather than throwing when no row has this id, so
        // callers must check.
        return outer.hibernateTemplate.get(entityClass, id);
    }
}
