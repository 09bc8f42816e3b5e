/*
 * Builds licenses from properties with a back-dated activation and checks the evaluation
 * countdown, that a bought license has no countdown, and that a bought license survives a round
 * trip through its own properties.
 */
package com.torsalor.aquadataserver.core.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.Properties;

import org.junit.Test;

public class AFLicenseTest {

	/**
	 * Milliseconds in one day, 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private static AFLicense license(String company, String key, long activatedDaysAgo) {
		Properties properties = new Properties();
		properties.put("license.company", company);
		properties.put("license.key", key);
		AFLicense license = new AFLicense(properties);
		// The extra second puts the activation just past the whole-day mark, so the elapsed time
		// never lands exactly on a day boundary.
		license.setDate(new Date(System.currentTimeMillis() - activatedDaysAgo * DAY - 1000));
		return license;
	}

	@Test
	public void countsTheDaysLeftOfTheEvaluationPeriod() {
		AFLicense evaluation = license(AFLicense.EVALUATION_COMPANY_NAME, AFLicense.EVALUATION_LICENSE_KEY, 10);
		assertTrue(evaluation.getIsEvaluation());
		assertTrue(evaluation.isNotActive());
		evaluation.calculateDaysLeft();
		// Ten days used leaves 20, so the expected period is 30 days.
		assertEquals(Integer.valueOf(20), evaluation.getDaysLeft());

		AFLicense over = license(AFLicense.EVALUATION_COMPANY_NAME, AFLicense.EVALUATION_LICENSE_KEY, 31);
		over.calculateDaysLeft();
		// At 31 days the count stops at 0 rather than going negative.
		assertEquals(Integer.valueOf(0), over.getDaysLeft());

		AFLicense bought = license("Company", "KEY", 10);
		assertFalse(bought.getIsEvaluation());
		bought.calculateDaysLeft();
		// A non-evaluation license leaves the count null instead of computing one.
		assertNull(bought.getDaysLeft());
		bought.setActiveStatus();
		assertTrue(bought.isActive());
		assertEquals("KEY", new AFLicense(bought.toProperties()).getLicenseKey());
	}
}
