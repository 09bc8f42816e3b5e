package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.license.AFLicenseActivationException;
import com.torsalor.aquadataserver.ui.pages.admin.ActivationPage;
import com.common.server.ui.validation.ApplicationException;

import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * The licence pages: the list of licences and the licence commands. A new licence (activate)
 * comes from the form fields bound to "license"; the others name a known licence by "licenseKey".
 */
@Controller
public class LicenseController extends LicenseBaseController {

	@RequestMapping(URL_LICENSE_HOME)
	public ModelAndView licenses(HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			checkViewLicensePermission();
			return show(request, response, new ActivationPage(request));
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		}
	}

	@RequestMapping(URL_LICENSE_HOME + "/activate")
	public ModelAndView activate(HttpServletRequest request, HttpServletResponse response, @ModelAttribute(OID_LICENSE) AFLicense license)
			throws Exception {
		checkAddLicensePermission();
		return run(request, response, new ActivateLicenseCommand(this), license);
	}

	@RequestMapping(URL_LICENSE_HOME + "/activate-online")
	public ModelAndView activateOnline(HttpServletRequest request, HttpServletResponse response, @ModelAttribute(OID_LICENSE) AFLicense license,
			@RequestParam(value = "activationCode", required = false) String activationCode) throws Exception {
		checkAddLicensePermission();
		return run(request, response, new ActivateOnlineLicenseCommand(this, activationCode), license);
	}

	@RequestMapping(URL_LICENSE_HOME + "/deactivate")
	public ModelAndView deactivate(HttpServletRequest request, HttpServletResponse response,
			@RequestParam(value = "licenseKey", required = false) String licenseKey) throws Exception {
		checkDeleteLicensePermission();
		return run(request, response, new DeactivateLicenseCommand(this), getLicense(licenseKey));
	}

	@RequestMapping(URL_LICENSE_HOME + "/deactivate-online")
	public ModelAndView deactivateOnline(HttpServletRequest request, HttpServletResponse response,
			@RequestParam(value = "licenseKey", required = false) String licenseKey,
			@RequestParam(value = "activationCode", required = false) String activationCode) throws Exception {
		checkDeleteLicensePermission();
		return run(request, response, new DeactivateOnlineLicenseCommand(this, activationCode), getLicense(licenseKey));
	}

	@RequestMapping(URL_LICENSE_HOME + "/register")
	public ModelAndView register(HttpServletRequest request, HttpServletResponse response,
			@RequestParam(value = "licenseKey", required = false) String licenseKey) throws Exception {
		checkEditLicensePermission();
		return run(request, response, new RegisterLicenseCommand(this), getLicense(licenseKey));
	}

	@RequestMapping(URL_LICENSE_HOME + "/unregister")
	public ModelAndView unregister(HttpServletRequest request, HttpServletResponse response,
			@RequestParam(value = "licenseKey", required = false) String licenseKey) throws Exception {
		checkEditLicensePermission();
		return run(request, response, new UnregisterLicenseCommand(this), getLicense(licenseKey));
	}

	/**
	 * Runs the command and shows the list with its outcome: its message, or the refusal.
	 */
	private ModelAndView run(HttpServletRequest request, HttpServletResponse response, Command command, AFLicense license) throws Exception {
		ActivationPage page = new ActivationPage(request);
		try {
			page.setMessage(command.execute(license));
		} catch (AFLicenseActivationException e) {
			page.setError(e.getMessage());
		}
		return show(request, response, page);
	}

	private ModelAndView show(HttpServletRequest request, HttpServletResponse response, ActivationPage page) throws Exception {
		List<AFLicense> licenses = ApplicationServices.getLicenseService().getLicenses();
		try {
			Collections.sort(licenses, new LicenseSortComparator(this, page));
		} catch (IgnoreSortCompareException e) {
			Collections.sort(licenses);
		}
		page.setLicenses(licenses);
		return createModelAndView(request, response, page, JSP_LICENSE_HOME);
	}
}
