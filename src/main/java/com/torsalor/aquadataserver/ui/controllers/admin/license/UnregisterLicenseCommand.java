/*
 * License command that calls LicenseManager.updateRegistration with false and returns its string
 * result; a null license returns null without calling it.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;
import com.torsalor.aquadataserver.core.manager.LicenseManager;

class UnregisterLicenseCommand implements Command {

	final LicenseController controller;

	UnregisterLicenseCommand(LicenseController controller) {
		this.controller = controller;
	}

	/**
	 * Execute command.
	 */
	@Override
	public String execute(AFLicense license) throws AFLicenseActivationException {
		if (license == null) {
			return null;
		}
		return LicenseManager.updateRegistration(license, false);
	}
}
