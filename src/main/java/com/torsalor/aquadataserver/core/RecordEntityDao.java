/*
 * Fetches recent records by running a single Hibernate callback through the application's dao.
 */
package com.torsalor.aquadataserver.core;

import app.common.lib.util.support.RecordEntity;

import com.torsalor.aquadataserver.ApplicationServices;

import java.util.List;

/**
 * Reads stored records.
 */
public class RecordEntityDao {

	/** The latest records whose property equals the given value, at most maxResults of them. */
	public List<RecordEntity> findLatest(String propertyValue, int maxResults) {
		// The value and the limit travel inside the RecordEntityDao$1 callback, and that
		// callback's result is returned unchanged.
		return ApplicationServices.getDao().execute(new RecordEntityDao$1(this, propertyValue, maxResults));
	}
}
