/*
 * Each public operation except save_without_callback builds a callback object holding this DAO and
 * its arguments, runs it through a TransactionTemplate made from the given manager, and casts the
 * result to the caller's type. getCount goes through execute, so it follows the same path.
 * save_without_callback calls the HibernateTemplate directly and opens no transaction.
 */
package com.common.server.hibernate;

import java.io.Serializable;

import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Generic data access: each operation runs in a transaction of its own, or joins the one already
 * running.
 */
@SuppressWarnings("unchecked")
public class HibernateDao {

    HibernateTemplate hibernateTemplate;

    private TransactionTemplate transactionTemplate;

    public HibernateDao(HibernateTemplate hibernateTemplate, PlatformTransactionManager transactionManager) {
        this.hibernateTemplate = hibernateTemplate;
        // A TransactionTemplate with default settings over the given manager; it is created once
        // and shared by every call on this DAO.
        this.transactionTemplate = new TransactionTemplate(transactionManager);
    }

    public <T> T save(T entity) {
        // The callback's result is cast unchecked to T; generic erasure means a wrong type
        // surfaces only where the caller uses it.
        return (T) transactionTemplate.execute(new HibernateDao$6(this, entity));
    }

    /** Saves in the caller's session and transaction. */
    public void save_without_callback(Object entity) {
        hibernateTemplate.save(entity);
    }

    public <T> T get(Class<T> entityClass, Serializable id) {
        return (T) transactionTemplate.execute(new HibernateDao$4(this, entityClass, id));
    }

    public void update(Object entity) {
        transactionTemplate.execute(new HibernateDao$7(this, entity));
    }

    public <T> T saveOrUpdate(T entity) {
        return (T) transactionTemplate.execute(new HibernateDao$8(this, entity));
    }

    public void merge(Object entity) {
        transactionTemplate.execute(new HibernateDao$2(this, entity));
    }

    public void delete(Object entity) {
        transactionTemplate.execute(new HibernateDao$1(this, entity));
    }

    public Integer getCount(Class entityClass) {
        // Reuses execute, so the count callback is itself wrapped in a transaction like every
        // other call.
        return execute(new HibernateDao$3(this, entityClass));
    }

    public <T> T execute(HibernateCallback<T> callback) {
        // The caller's HibernateCallback is wrapped in a further callback so that it runs inside
        // the template's transaction; its result is returned cast to T.
        return (T) transactionTemplate.execute(new HibernateDao$5(this, callback));
    }

    public HibernateTemplate getHibernateTemplate() {
        return hibernateTemplate;
    }
}
