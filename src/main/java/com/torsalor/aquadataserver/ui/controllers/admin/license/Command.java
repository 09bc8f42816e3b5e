/*
 * Shared contract for license commands: act on one license and return a string or null.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;

interface Command {
	String execute(AFLicense license) throws AFLicenseActivationException;
}
