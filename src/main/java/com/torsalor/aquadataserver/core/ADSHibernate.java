package com.torsalor.aquadataserver.core;

import java.sql.Timestamp;

/**
 * Values shared by the server's queries.
 */
public class ADSHibernate {

	/** The deleted date of a row that is not deleted. */
	public static final Timestamp NULL_DELETED_DATE = new Timestamp(0L);
}
