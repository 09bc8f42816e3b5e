/*
 * License command that activates the given license through the license service, in the locale of
 * the controller's session; a null license is skipped, and the result is always null.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;

class ActivateLicenseCommand implements Command {

	final LicenseController controller;

	ActivateLicenseCommand(LicenseController controller) {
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
		ApplicationServices.getLicenseService().activate(license, controller.session.getLocale());
		return null;
	}
}
