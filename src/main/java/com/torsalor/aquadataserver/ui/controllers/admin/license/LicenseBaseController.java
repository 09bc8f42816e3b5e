/*
 * Base class for the license admin controllers. It fixes the "license" admin tab, exposes an empty
 * AFLicense under the "license" model attribute, looks licenses up by trimmed id, and builds
 * ActivationPage models whose redirect URL points back to /app/admin/license. Permission checks
 * skip checkPermissions entirely for admin users; other users are checked against one fixed
 * security id, with a separate action id for each operation.
 */
package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.ui.controllers.admin.AdminBaseController;
import com.torsalor.aquadataserver.ui.pages.admin.ActivationPage;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.servlet.ModelAndView;

/**
 * Base class for the license controllers.
 */
@Controller
public abstract class LicenseBaseController extends AdminBaseController {
	/**
	 * Logical name of the JSP document.
	 */
	protected static final String JSP_LICENSE_HOME = "admin/activation";

	protected static final String URL_LICENSE_HOME = "/app/admin/license";

	@Override
	public String getAdminTab() {
		return "license";
	}

	protected static final String OID_LICENSE = "license";

	@ModelAttribute(OID_LICENSE)
	public AFLicense getCleanLicense() {
		// Make the uninitialized license available in the page.
		return new AFLicense();
	}

	protected AFLicense getLicense(String licenseId) {
		// Example: "  ABC " is looked up as "ABC"; null or blank input becomes "" and returns null
		// without calling the license service.
		String input = licenseId == null ? "" : licenseId.trim();
		return input.length() > 0 ? ApplicationServices.getLicenseService().getLicense(input) : null;
	}

	protected ModelAndView createModelAndView(HttpServletRequest request, HttpServletResponse response, String nextPage) throws Exception {
		final ActivationPage licensePage = new ActivationPage(request);
		return createModelAndView(request, response, licensePage, nextPage);
	}

	protected ModelAndView createModelAndView(HttpServletRequest request, HttpServletResponse response, ActivationPage licensePage, String nextPage)
			throws Exception {
		// The redirect is set before createModel runs, so the model already carries the
		// license-home URL.
		setRedirectUrlToLicenseHome(licensePage);
		final ModelAndView mav = createModel(request, licensePage, nextPage, 0, 0);
		return mav;
	}

	protected void setRedirectUrlToLicenseHome(ActivationPage licensePage) {
		if (licensePage != null) {
			licensePage.setRedirectUrl(URL_LICENSE_HOME);
		}
	}

	/*
	 * Helper methods
	 */

	protected boolean isAdminUser() {
		return getUser().getIsAdmin();
	}

	/**
	 * Add, edit, delete and view each pass their own action id to the same check.
	 */
	protected void checkAddLicensePermission() throws ApplicationException {
		checkLicensePermission(1);
	}

	protected void checkEditLicensePermission() throws ApplicationException {
		checkLicensePermission(3);
	}

	protected void checkDeleteLicensePermission() throws ApplicationException {
		checkLicensePermission(5);
	}

	protected void checkViewLicensePermission() throws ApplicationException {
		checkLicensePermission(7);
	}

	protected void checkLicensePermission(int actionId) throws ApplicationException {
		final int secId = 1250;
		// Admins skip the check entirely; only non-admin users reach checkPermissions.
		if (!isAdminUser()) {
			checkPermissions(secId, actionId);
		}
	}
}
