// Stand-in for the licence service (outside code that can't be had): it holds no licence, and it
// refuses every activation, deactivation and registration. No key or evaluation licence is made.
package com.torsalor.aquadataserver.core.license;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LicenseService {

	public List<AFLicense> getLicenses() {
		return new ArrayList<AFLicense>();
	}

	public AFLicense getLicense(String licenseKey) {
		return null;
	}

	public void activate(AFLicense license, Locale locale) throws AFLicenseActivationException {
		throw refused(license);
	}

	public void activateOnline(AFLicense license, String activationCode, Locale locale) throws AFLicenseActivationException {
		throw refused(license);
	}

	public void deactivate(AFLicense license, Locale locale) throws AFLicenseActivationException {
		throw refused(license);
	}

	public void deactivateOnline(AFLicense license, String activationCode, Locale locale) throws AFLicenseActivationException {
		throw refused(license);
	}

	public String updateRegistration(AFLicense license, boolean register) throws AFLicenseActivationException {
		throw refused(license);
	}

	private static AFLicenseActivationFailedException refused(AFLicense license) {
		return new AFLicenseActivationFailedException("The licence service refused the request for " + license);
	}
}
