/*
 * License command that deactivates the given license through the license service, in the
 * controller's session locale; it always returns null.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;

class DeactivateLicenseCommand implements Command {

	final LicenseController controller;

	DeactivateLicenseCommand(LicenseController controller) {
		this.controller = controller;
	}

	/**
	 * Execute command.
	 */
	@Override
	public String execute(AFLicense license) throws AFLicenseActivationException {
		ApplicationServices.getLicenseService().deactivate(license, controller.session.getLocale());
		return null;
	}
}
