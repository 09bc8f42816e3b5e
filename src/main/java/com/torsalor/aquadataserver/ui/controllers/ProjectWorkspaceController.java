package com.torsalor.aquadataserver.ui.controllers;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.ui.controllers.project.ProjectBaseController;
import com.torsalor.aquadataserver.ui.pages.project.ProjectWorkspacePage;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

import aquascript.engine.runtime.AquaScriptEngine;

/**
 * The project's workspace page, which runs the project's dashboard script and shows its error.
 */
@Controller
public class ProjectWorkspaceController extends ProjectBaseController {

	public static final String MAPPING_WORKSPACE = "/app/home/project/*/workspace";
	public static final String JSP_WORKSPACE = "project/workspace";

	@Override
	public String getProjectTab() {
		return "workspace";
	}

	@RequestMapping(MAPPING_WORKSPACE)
	public ModelAndView workspace(HttpServletRequest req, HttpServletResponse res) throws Exception {
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			ProjectWorkspacePage page = new ProjectWorkspacePage();
			ModelAndView mav = createModel(req, res, page, JSP_WORKSPACE, AFPermissionADS.OBJ_PROJECT_WORKSPACE, AFPermissionADS.OP_VIEW);
			String scriptId = page.getProject().getDashboardScriptId();
			AFAquaScript script = scriptId == null ? null : ApplicationServices.getDao().get(AFAquaScript.class, scriptId);
			if (script != null) {
				AquaScriptEngine.execute(script.getScriptText(), new ProjectPageScriptCallback(page));
			}
			return mav;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}
}
