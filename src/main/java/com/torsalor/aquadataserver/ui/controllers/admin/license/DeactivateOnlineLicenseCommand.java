/*
 * License command that deactivates a license online with the activation code captured at
 * construction and the controller's session locale; it always returns null.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;

class DeactivateOnlineLicenseCommand implements Command {

	final LicenseController controller;
	final String activationCode;

	DeactivateOnlineLicenseCommand(LicenseController controller, String activationCode) {
		this.controller = controller;
		this.activationCode = activationCode;
	}

	/**
	 * Execute command.
	 */
	@Override
	public String execute(AFLicense license) throws AFLicenseActivationException {
		// The license goes to the service as given, without a null check.
		ApplicationServices.getLicenseService().deactivateOnline(license, activationCode, controller.session.getLocale());
		return null;
	}
}
