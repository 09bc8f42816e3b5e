/*
 * Immutable holder pairing a SessionFactory with a HibernateTemplate; both references are set once
 * in the constructor and then only returned, with no null checks.
 */
package com.common.server.hibernate;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The session factory and the template over it, handed to the parts that query on their own.
 */
public class HibernateContext {

    private final SessionFactory sessionFactory;

    /**
     * Returned exactly as given; the class does not tie it to the sessionFactory field.
     */
    private final HibernateTemplate hibernateTemplate;

    public HibernateContext(SessionFactory sessionFactory, HibernateTemplate hibernateTemplate) {
        this.sessionFactory = sessionFactory;
        this.hibernateTemplate = hibernateTemplate;
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public HibernateTemplate getHibernateTemplate() {
        return hibernateTemplate;
    }
}
