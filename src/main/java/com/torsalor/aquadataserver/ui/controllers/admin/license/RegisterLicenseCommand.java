/*
 * License command that calls LicenseManager.updateRegistration with true and returns that call's
 * string result unchanged.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;
import com.torsalor.aquadataserver.core.manager.LicenseManager;

class RegisterLicenseCommand implements Command {

	final LicenseController controller;

	RegisterLicenseCommand(LicenseController controller) {
		this.controller = controller;
	}

	/**
	 * Execute command.
	 */
	@Override
	public String execute(AFLicense license) throws AFLicenseActivationException {
		return LicenseManager.updateRegistration(license, true);
	}
}
