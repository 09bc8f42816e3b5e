/*
 * Saves the edit form of one user. The user is loaded, its email is replaced only when the form
 * sends one, and it is put on the EditUserPage. The page and the list of checked roles then go to
 * a UserEditTransactionCallback run in one TransactionTemplate. updateUser stamps the update time
 * and writes the user through the DAO.
 */
package com.torsalor.aquadataserver.ui.controllers.user;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.controllers.BaseController;
import com.torsalor.aquadataserver.ui.pages.user.EditUserPage;
import com.common.server.ui.validation.ApplicationException;
import com.common.server.ui.validation.ObjectNotFoundException;

import java.sql.Timestamp;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Saves a user's settings and system roles together.
 */
@Controller
public class UserEditController extends BaseController {

	public static final String MAPPING_EDIT = "/app/user/edit";

	@Override
	public String getApplicationTab() {
		return "user";
	}

	@RequestMapping(MAPPING_EDIT)
	public ModelAndView edit(HttpServletRequest req, HttpServletResponse res, @RequestParam("userId") String userId,
			@RequestParam(value = "email", required = false) String email,
			@RequestParam(value = "role", required = false) String[] roles) throws Exception {
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			EditUserPage page = new EditUserPage(req);
			ModelAndView mav = createModel(req, page, "user/edit", AFPermissionADS.OBJ_SYSTEM_USER_ROLE, AFPermissionADS.OP_EDIT);
			AFUser user = ApplicationServices.getDao().get(AFUser.class, userId);
			if (user == null) {
				throw new ObjectNotFoundException("user", userId);
			}
			// An absent email field leaves the stored address unchanged; an empty field still
			// replaces it with an empty string.
			if (email != null) {
				user.setEmail(email);
			}
			// Set before the transaction, since the callback gets the page and not the user.
			page.setEditUser(user);
			new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager())
					.execute(new UserEditTransactionCallback(this, page, roles == null ? Arrays.asList() : Arrays.asList(roles)));
			return mav;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}

	public void updateUser(AFUser user) {
		// The time is taken at the moment of the call, just before the DAO update.
		user.setUpdatedDate(new Timestamp(System.currentTimeMillis()));
		ApplicationServices.getDao().update(user);
	}
}
