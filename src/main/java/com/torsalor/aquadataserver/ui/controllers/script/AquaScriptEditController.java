/*
 * Serves two project-scoped script requests: a trial run of submitted script text, and the
 * deletion of a stored script together with the schedule tasks listed under its id. Each handler
 * pairs acquire() with release() in a finally block and sends a refused acquire to the license
 * error page. Each builds the workspace model with the script object and its operation, and turns
 * an ApplicationException into the error display. The run gathers console text through a listener,
 * and the deletion runs inside one transaction.
 */
package com.torsalor.aquadataserver.ui.controllers.script;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.manager.ScheduleTaskManager;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.ui.controllers.project.ProjectBaseController;
import com.torsalor.aquadataserver.ui.pages.project.ProjectWorkspacePage;
import com.torsalor.aquadataserver.ui.pages.schedule.AquaScriptExecutionResult;
import com.common.server.ui.validation.ApplicationException;
import com.common.server.ui.validation.ObjectNotFoundException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import aquascript.engine.runtime.AquaScriptEngine;

/**
 * The script editor: a trial run of the edited text, and the deletion of a script with its
 * schedule tasks.
 */
@Controller
public class AquaScriptEditController extends ProjectBaseController {

	public static final String MAPPING_EXECUTE = "/app/home/project/*/aquascript/execute";
	public static final String MAPPING_DELETE = "/app/home/project/*/aquascript/delete";
	public static final String JSP_EXECUTE = "script/execute";

	@Override
	public String getProjectTab() {
		return "aquascript";
	}

	@RequestMapping(MAPPING_EXECUTE)
	public ModelAndView execute(HttpServletRequest req, HttpServletResponse res, @RequestParam("scriptText") String scriptText) throws Exception {
		// A refused acquire returns before the try, so release() only ever follows a successful
		// acquire().
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			ModelAndView mav = createModel(req, res, new ProjectWorkspacePage(), JSP_EXECUTE, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_EXECUTE);
			AquaScriptExecutionResult result = new AquaScriptExecutionResult();
			StringBuilder consoleOutput = new StringBuilder();
			// The buffer is handed to the listener and read only after execute returns, so
			// whatever the listener appended during the run becomes the result's output.
			AquaScriptEngine.execute(scriptText, new AquaScriptEditListener(this, result, consoleOutput));
			result.setOutput(consoleOutput.toString());
			mav.addObject("result", result);
			return mav;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}

	@RequestMapping(MAPPING_DELETE)
	public ModelAndView delete(HttpServletRequest req, HttpServletResponse res, @RequestParam("scriptId") String scriptId) throws Exception {
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			// Deletion renders the same view as a trial run.
			ModelAndView mav = createModel(req, res, new ProjectWorkspacePage(), JSP_EXECUTE, AFPermissionADS.OBJ_AQUA_SCRIPT, AFPermissionADS.OP_DELETE);
			AFAquaScript script = ApplicationServices.getDao().get(AFAquaScript.class, scriptId);
			// A script of another project is reported as not found, the same as an id with no
			// script, so only a script of the request's own project reaches the deletion.
			if (script == null || !getProject(req).getProjectId().equals(script.getProjectId())) {
				throw new ObjectNotFoundException("script", scriptId);
			}
			// The tasks are listed by the script id before the transaction starts, and are handed
			// with the script to the callback, which runs in a transaction of the Hibernate
			// service's manager.
			new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager())
					.execute(new AquaScriptEditTransactionCallback(this, ScheduleTaskManager.listTasksByKey(scriptId), script));
			return mav;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}
}
