/*
 * Holds the server's shared services in static fields, built by init. init reads server.properties
 * from the class path and builds an annotation-scanned Hibernate session factory from its db
 * settings. It then wraps the factory with a template and a transaction manager in a
 * HibernateService. The DAO from that service is also handed to HibernateAccess and DataStore, and
 * the permission manager is built over the same service. Until init has run, the getters return
 * null, and getDao and getHibernateTemplate throw NullPointerException.
 */
package com.torsalor.aquadataserver;

import com.common.server.hibernate.HibernateDao;
import com.common.server.hibernate.HibernateService;
import com.torsalor.aquadataserver.core.license.LicenseService;
import com.torsalor.aquadataserver.core.manager.AdsPermissionManager;
import com.torsalor.aquadataserver.core.manager.PermissionManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.HibernateTransactionManager;
import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;
import org.springframework.web.multipart.MultipartResolver;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

/**
 * The server's services, set up once at start from the settings file (server.properties): the
 * annotated session factory over every entity, its template, transaction manager and DAO.
 */
public class ApplicationServices {

	public static final String SETTINGS_FILE = "server.properties";

	private static Properties settings;

	private static HibernateService hibernateService;

	private static PermissionManager permissionManager;

	private static LicenseService licenseService;

	private static MultipartResolver multipartResolver;

	/** Reads the settings file from the class path and sets up the services once. */
	public static synchronized void init() {
		// hibernateService is set only once a build has succeeded, so later calls return at once;
		// synchronized keeps two first calls from both building.
		if (hibernateService != null)
			return;
		Properties properties = new Properties();
		try {
			// Looked up through the class loader, so the name is relative to the class path root.
			InputStream in = ApplicationServices.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
			if (in == null)
				throw new IllegalStateException("No " + SETTINGS_FILE + " on the class path");
			try {
				properties.load(in);
			} finally {
				// Closed in finally so that a failing load does not leak the stream.
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + SETTINGS_FILE, e);
		}
		init(properties);
	}

	public static synchronized void init(Properties properties) {
		Properties hibernate = new Properties();
		hibernate.setProperty("hibernate.connection.driver_class", "org.mariadb.jdbc.Driver");
		// db.url must be present, since a null value makes Properties.setProperty throw
		// NullPointerException; the user and password fall back to empty strings.
		hibernate.setProperty("hibernate.connection.url", properties.getProperty("db.url"));
		hibernate.setProperty("hibernate.connection.username", properties.getProperty("db.user", ""));
		hibernate.setProperty("hibernate.connection.password", properties.getProperty("db.password", ""));
		hibernate.setProperty("hibernate.dialect", "org.hibernate.dialect.MySQL5InnoDBDialect");
		// "update" has Hibernate change the schema at start to match the scanned entities.
		hibernate.setProperty("hibernate.hbm2ddl.auto", "update");

		AnnotationSessionFactoryBean factoryBean = new AnnotationSessionFactoryBean();
		// Annotated entities are looked for in these three packages.
		factoryBean.setPackagesToScan(new String[] { "com.torsalor.aquadataserver", "com.common.server", "app.common.lib.util.support" });
		factoryBean.setHibernateProperties(hibernate);
		try {
			// Any failure is rethrown as IllegalStateException before any static field is changed,
			// so a failed init leaves the services unset and a later init() tries again.
			factoryBean.afterPropertiesSet();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot build the session factory", e);
		}
		SessionFactory sessionFactory = factoryBean.getObject();

		// Unlike init(), this overload runs every time it is called and replaces each service.
		settings = properties;
		hibernateService = new HibernateService(sessionFactory, new HibernateTemplate(sessionFactory),
				new HibernateTransactionManager(sessionFactory));
		// Both get the same DAO, so everything reached through HibernateAccess or DataStore shares
		// this session factory.
		HibernateAccess.setHibernateTemplate(hibernateService.getDao());
		DataStore.setTemplate(hibernateService.getDao());
		permissionManager = new AdsPermissionManager(hibernateService);
		licenseService = new LicenseService();
		multipartResolver = new CommonsMultipartResolver();
	}

	public static Properties getSettings() {
		return settings;
	}

	public static HibernateService getHibernateService() {
		return hibernateService;
	}

	public static HibernateDao getDao() {
		return hibernateService.getDao();
	}

	/**
	 * The same DAO that getDao returns.
	 */
	public static HibernateDao getHibernateTemplate() {
		return hibernateService.getDao();
	}

	public static PermissionManager getPermissionManager() {
		return permissionManager;
	}

	public static LicenseService getLicenseService() {
		return licenseService;
	}

	public static MultipartResolver getMultipartResolver() {
		return multipartResolver;
	}

	/** The build's stamp, part of the static resource paths so that a new build is loaded anew. */
	public static String getBuildFingerprint() {
		return ADSBuildRevision.SVN_REVISION;
	}

	public static boolean isNotEmpty(String value) {
		// Null and "" give false; whitespace such as " " gives true.
		return StringUtils.isNotEmpty(value);
	}
}
