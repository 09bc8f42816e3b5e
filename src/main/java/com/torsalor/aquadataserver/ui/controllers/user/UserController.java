/*
 * Deletes the users whose ids arrive as repeated "userId" parameters. Each id is looked up outside
 * the transaction, and ids with no user are dropped silently. The found users go to a
 * UserBatchTransactionCallback run through a TransactionTemplate. The model is built with the
 * welcome page, no view name, and the delete operation on system users and roles.
 */
package com.torsalor.aquadataserver.ui.controllers.user;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.manager.UserManager;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.controllers.BaseController;
import com.torsalor.aquadataserver.ui.pages.WelcomePage;
import com.common.server.ui.validation.ApplicationException;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Deletes the chosen users, all in one transaction.
 */
@Controller
public class UserController extends BaseController {

	public static final String MAPPING_DELETE_MULTIPLE = "/app/user/delete-multiple";

	@Override
	public String getApplicationTab() {
		return "user";
	}

	@RequestMapping(MAPPING_DELETE_MULTIPLE)
	public ModelAndView deleteUsers(HttpServletRequest req, HttpServletResponse res, @RequestParam("userId") String[] userIds) throws Exception {
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			ModelAndView mav = createModel(req, new WelcomePage(), null, AFPermissionADS.OBJ_SYSTEM_USER_ROLE, AFPermissionADS.OP_DELETE);
			List<AFUser> users = new ArrayList<AFUser>();
			// Example: ids u1, u2, u3, where u2 is unknown, yield a list of two users and no
			// error.
			for (String userId : userIds) {
				AFUser user = ApplicationServices.getDao().get(AFUser.class, userId);
				if (user != null) {
					users.add(user);
				}
			}
			// Runs even when no id matched, with an empty list.
			new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager())
					.execute(new UserBatchTransactionCallback(this, users));
			return mav;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}
}
