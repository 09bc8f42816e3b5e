/*
 * Extends HibernateContext with a transaction manager and one HibernateDao, both fixed in the
 * constructor for the service's lifetime.
 */
package com.common.server.hibernate;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * A context that also runs work in transactions: its transaction manager and the DAO over both.
 */
public class HibernateService extends HibernateContext {

    private final PlatformTransactionManager transactionManager;

    private final HibernateDao dao;

    public HibernateService(SessionFactory sessionFactory, HibernateTemplate hibernateTemplate,
            PlatformTransactionManager transactionManager) {
        super(sessionFactory, hibernateTemplate);
        this.transactionManager = transactionManager;
        // The DAO is built once from the same template and manager the getters return, so every
        // caller of getDao shares one instance.
        this.dao = new HibernateDao(hibernateTemplate, transactionManager);
    }

    public PlatformTransactionManager getTransactionManager() {
        return transactionManager;
    }

    public HibernateDao getDao() {
        return dao;
    }
}
