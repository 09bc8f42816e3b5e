package com.torsalor.aquadataserver.ui.controllers;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.beans.UserSession;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;
import com.common.server.permission.PermissionException;
import com.common.server.ui.controller.PermissionController;
import com.common.server.ui.propertyeditors.BooleanPropertyEditor;
import com.common.server.ui.propertyeditors.IntPropertyEditor;
import com.common.server.ui.propertyeditors.IntegerPropertyEditor;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.servlet.ModelAndView;

/**
 * Base of the page controllers: the page model, the permission checks, the error display and the
 * licence gate around the gated handlers.
 */
public abstract class BaseController implements PermissionController {

	/** The view shown where a handler names none. */
	protected static final String JSP_WELCOME = "welcome";

	public static final String URL_ERROR = "/app/error";

	public static final String URL_LICENSE_ERROR = "/app/error/license";

	/** Requests that hold a licence unit now. */
	private static int unitsInUse;

	/**
	 * The signed-in user's session; public because the licence commands read it from their
	 * controller.
	 */
	@Autowired
	public UserSession session;

	/**
	 * The tab of the application the controller's pages belong to.
	 */
	public abstract String getApplicationTab();

	public AFUser getUser() {
		return session.getUser();
	}

	@InitBinder
	public void initBinder(WebDataBinder binder) {
		binder.registerCustomEditor(boolean.class, new BooleanPropertyEditor());
		binder.registerCustomEditor(int.class, new IntPropertyEditor());
		binder.registerCustomEditor(Integer.class, new IntegerPropertyEditor());
	}

	/**
	 * Checks the user's permission for secId/actionId (none where secId is 0) and returns the view
	 * jsp (the welcome view where jsp is null) with the page under "page".
	 */
	protected ModelAndView createModel(HttpServletRequest request, AquaDataPage page, String jsp, int secId, int actionId)
			throws ApplicationException {
		if (secId != 0) {
			checkPermissions(secId, actionId);
		}
		page.setApplicationTab(getApplicationTab());
		ModelAndView mav = new ModelAndView(jsp == null ? JSP_WELCOME : jsp);
		mav.addObject("page", page);
		mav.addObject("userSession", session);
		return mav;
	}

	@Override
	public void checkPermissions(int objectId, int operationId) throws ApplicationException {
		if (!ApplicationServices.getPermissionManager().hasPermission(getUser(), null, objectId, operationId)) {
			throw new PermissionException(getUser(), objectId, operationId);
		}
	}

	/**
	 * Takes one unit of the active licences for this request; false where none is free.
	 */
	protected boolean acquire() {
		int units = 0;
		for (AFLicense license : ApplicationServices.getLicenseService().getLicenses()) {
			if (license.isActive() && license.getLicensedUnits() != null) {
				units += license.getLicensedUnits();
			}
		}
		synchronized (BaseController.class) {
			if (unitsInUse >= units) {
				return false;
			}
			unitsInUse++;
			return true;
		}
	}

	/**
	 * Gives back the unit that acquire took.
	 */
	protected void release() {
		synchronized (BaseController.class) {
			unitsInUse--;
		}
	}

	protected ModelAndView redirectToLicenseError() {
		return new ModelAndView("redirect:" + URL_LICENSE_ERROR);
	}

	/**
	 * Shows the error on the error page, under "exception".
	 */
	protected ModelAndView forwardErrorDisplay(ApplicationException e) {
		return new ModelAndView("forward:" + URL_ERROR, "exception", e);
	}
}
