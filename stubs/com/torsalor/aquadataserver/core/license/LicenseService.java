// Stand-in for the outside licence service (activation and registration on the vendor's licence
// server), which can't be had. It holds no licence and refuses every activation and deactivation.
package com.torsalor.aquadataserver.core.license;

import java.util.Locale;

public class LicenseService {

	public AFLicense getLicense(String licenseKey) {
		return null;
	}

	public void activate(AFLicense license, Locale locale) throws AFLicenseActivationException {
		throw new AFLicenseActivationFailedException("The licence server refused the activation.");
	}

	public void deactivate(AFLicense license, Locale locale) throws AFLicenseActivationException {
		throw new AFLicenseActivationFailedException("The licence server refused the deactivation.");
	}

	public void activateOnline(AFLicense license, String activationCode, Locale locale) throws AFLicenseActivationException {
		throw new AFLicenseActivationFailedException("The licence server refused the activation.");
	}

	public void deactivateOnline(AFLicense license, String activationCode, Locale locale) throws AFLicenseActivationException {
		throw new AFLicenseActivationFailedException("The licence server refused the deactivation.");
	}
}
