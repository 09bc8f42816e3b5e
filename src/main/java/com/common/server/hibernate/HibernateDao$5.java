/*
 * Adapts any HibernateCallback into a transaction callback, so the callback's session work runs
 * inside the transaction and its result is passed back unchanged.
 */
package com.common.server.hibernate;

import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class HibernateDao$5 implements TransactionCallback {

    final HibernateCallback callback;
    final HibernateDao outer;

    HibernateDao$5(HibernateDao outer, HibernateCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    public Object doInTransaction(TransactionStatus transactionStatus) {
        return outer.hibernateTemplate.execute(callback);
    }
}
