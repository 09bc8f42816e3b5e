/*
 * Keeps the DAO that ApplicationServices.init hands over, so other code can look it up statically.
 */
package com.torsalor.aquadataserver;

import com.common.server.hibernate.HibernateDao;

/**
 * The data access that the likes use; ApplicationServices sets it at start.
 */
public class DataStore {

	/**
	 * Null until ApplicationServices.init(Properties) has run.
	 */
	private static HibernateDao template;

	static void setTemplate(HibernateDao dao) {
		template = dao;
	}

	public static HibernateDao getTemplate() {
		return template;
	}
}
