/*
 * Passes licence registration changes straight to the licence service held by ApplicationServices.
 * The boolean picks registering or unregistering, and an AFLicenseActivationException reaches the
 * caller unchanged.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;

/**
 * Licence operations that go to the licence service.
 */
public class LicenseManager {

	/** Registers (or unregisters) the licence with the licence service and returns its answer. */
	public static String updateRegistration(AFLicense license, boolean register) throws AFLicenseActivationException {
		return ApplicationServices.getLicenseService().updateRegistration(license, register);
	}
}
