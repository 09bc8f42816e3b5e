package com.torsalor.aquadataserver.ui.controllers.project;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.ui.CalculatedProjectPermissions;
import com.torsalor.aquadataserver.ui.controllers.BaseController;
import com.torsalor.aquadataserver.ui.pages.project.ProjectPage;
import com.common.server.permission.PermissionException;
import com.common.server.ui.validation.ApplicationException;
import com.common.server.ui.validation.ObjectNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * Base of the pages of one project, addressed as /app/home/project/{projectId}/{tab}...
 */
public abstract class ProjectBaseController extends BaseController {

	public static final String URL_PROJECT = "/app/home/project/";

	/**
	 * The project tab the controller's pages belong to.
	 */
	public abstract String getProjectTab();

	@Override
	public String getApplicationTab() {
		return "project";
	}

	/**
	 * The project of the request's path; null where the path names none.
	 */
	protected AFProject getProject(HttpServletRequest request) {
		String path = request.getRequestURI();
		int i = path.indexOf(URL_PROJECT);
		if (i < 0) {
			return null;
		}
		String projectId = path.substring(i + URL_PROJECT.length()).split("/")[0];
		return ApplicationServices.getDao().get(AFProject.class, projectId);
	}

	/**
	 * Puts the request's project into the page and the session, checks the user's permission
	 * secId/actionId on it, and adds the user's project permissions under "permissions".
	 */
	protected ModelAndView createModel(HttpServletRequest req, HttpServletResponse res, ProjectPage page, String jsp, int secId, int actionId)
			throws ApplicationException {
		AFProject project = getProject(req);
		if (project == null) {
			throw new ObjectNotFoundException("project", req.getRequestURI());
		}
		if (!ApplicationServices.getPermissionManager().hasPermission(getUser(), project, secId, actionId)) {
			throw new PermissionException(project, secId, actionId);
		}
		page.setProject(project);
		session.setCurrentProject(project);
		session.setCurrentProjectTab(getProjectTab());
		ModelAndView mav = createModel(req, page, jsp, 0, 0);
		mav.addObject("permissions", new CalculatedProjectPermissions(project, getUser()));
		return mav;
	}
}
