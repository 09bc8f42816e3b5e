package com.torsalor.aquadataserver.ui.controllers.admin;

import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.ui.pages.admin.MailPage;
import com.torsalor.aquadataserver.ui.pages.admin.OverviewAdminPage;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Admin Status Page.
 */
@Controller
public class AdminController extends AdminBaseController {
	/**
	 * Logical name of the JSP document.
	 */
	private static final String JSP_ADMIN = "admin/admin";

	/**
	 * The relative mapping of this controller ensured that the controller is
	 * invoked if the request URI ends with this.
	 */
	private static final String MAPPING_ADMIN = "/app/admin/status";

	@Override
	public String getAdminTab() {
		return "status";
	}

	/**
	 * The controller method which accepts all verbs and builds model on the
	 * "admin" page details.
	 */
	@RequestMapping(MAPPING_ADMIN)
	public ModelAndView admin(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// When acquire fails, nothing is built and release is not called, because the try block
		// starts after this check.
		if (!acquire()) {
			return redirectToLicenseError();
		}

		try {
			final OverviewAdminPage adminPage = new OverviewAdminPage();
			adminPage.setServerInfo(request.getSession()
					.getServletContext()
					.getServerInfo());

			final ModelAndView mav = createModel(request, adminPage,
					JSP_ADMIN, AFPermissionADS.OBJ_ADMIN_OVERVIEW, AFPermissionADS.OP_VIEW);

			// Add the mail system page to the model
			MailPage tmp = new MailPage();
			// The JSP reads the mail page under the "mailSystem" key, next to the overview page
			// added by createModel.
			mav.addObject("mailSystem", tmp);
			return mav;
		} catch (final ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			// Release runs on every exit from the try: success, the error forward, or any other
			// exception.
			release();
		}
	}
}
