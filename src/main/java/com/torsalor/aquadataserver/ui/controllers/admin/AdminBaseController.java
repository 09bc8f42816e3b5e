package com.torsalor.aquadataserver.ui.controllers.admin;

import com.torsalor.aquadataserver.ui.controllers.BaseController;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.ModelAndView;

/**
 * Base of the admin pages: the "admin" tab, and the admin tab of the page under "adminTab".
 */
public abstract class AdminBaseController extends BaseController {

	public abstract String getAdminTab();

	@Override
	public String getApplicationTab() {
		return "admin";
	}

	@Override
	protected ModelAndView createModel(HttpServletRequest request, AquaDataPage page, String jsp, int secId, int actionId)
			throws ApplicationException {
		ModelAndView mav = super.createModel(request, page, jsp, secId, actionId);
		mav.addObject("adminTab", getAdminTab());
		return mav;
	}
}
