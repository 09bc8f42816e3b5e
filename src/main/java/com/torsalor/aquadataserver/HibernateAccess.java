/*
 * Keeps one process-wide HibernateDao in a static field; the package-private setter fills it, and
 * getHibernateTemplate returns null until that setter has run.
 */
package com.torsalor.aquadataserver;

import com.common.server.hibernate.HibernateDao;

/**
 * The data access that the activity feed uses; ApplicationServices sets it at start.
 */
public class HibernateAccess {

	private static HibernateDao hibernateTemplate;

	static void setHibernateTemplate(HibernateDao template) {
		hibernateTemplate = template;
	}

	public static HibernateDao getHibernateTemplate() {
		return hibernateTemplate;
	}
}
