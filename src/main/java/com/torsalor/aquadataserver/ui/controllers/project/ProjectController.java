/*
 * Handles a request to run one stored script of the project named in the path. The request must
 * first get a licence slot from acquire. The script must belong to that project, and the user
 * needs the execute right on scripts. The engine then runs the script text with a listener that
 * holds the servlet response. Returning null tells Spring MVC the response is already handled, so
 * no view is rendered.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.common.server.permission.PermissionException;
import com.common.server.ui.validation.ApplicationException;
import com.common.server.ui.validation.ObjectNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import aquascript.engine.runtime.AquaScriptEngine;

/**
 * Runs a script of the project and answers with what it prints.
 */
@Controller
public class ProjectController extends ProjectBaseController {

	public static final String MAPPING_EXECUTE = "/app/home/project/*/execute";

	@Override
	public String getProjectTab() {
		return "aquascript";
	}

	@RequestMapping(MAPPING_EXECUTE)
	public ModelAndView execute(HttpServletRequest req, HttpServletResponse res, @RequestParam("scriptId") String scriptId) throws Exception {
		// A false answer returns before the try, so release runs only after acquire has succeeded.
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			AFProject project = getProject(req);
			AFAquaScript script = ApplicationServices.getDao().get(AFAquaScript.class, scriptId);
			// A script of another project is reported exactly like an unknown id.
			if (project == null || script == null || !project.getProjectId().equals(script.getProjectId())) {
				throw new ObjectNotFoundException("script", scriptId);
			}
			if (!ApplicationServices.getPermissionManager().hasPermission(getUser(), project, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_EXECUTE)) {
				throw new PermissionException(project, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_EXECUTE);
			}
			// Set before the engine starts, because a content type cannot change once the body is
			// committed.
			res.setContentType("text/plain; charset=UTF-8");
			AquaScriptEngine.execute(script.getScriptText(), new ProjectScriptListener(this, res));
			return null;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}
}
