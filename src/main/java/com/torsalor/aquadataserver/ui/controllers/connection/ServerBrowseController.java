/*
 * Serves a project's connection browsing page. It takes a license slot, builds the view model with
 * a view check on server objects, and then attaches a connection folder tree that depends on the
 * user's permission. The tree is either the full project tree or a per-user tree, and the slot
 * taken by acquire() is given back in a finally block.
 */
package com.torsalor.aquadataserver.ui.controllers.connection;

import com.torsalor.aquadataserver.core.manager.ConnectionFolderManager;
import com.torsalor.aquadataserver.core.project.AFConnectionFolder;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.ui.controllers.project.ProjectBaseController;
import com.torsalor.aquadataserver.ui.pages.connection.BrowseConnectionsPage;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.BooleanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ServerBrowseController extends ProjectBaseController {
	public static final String BROWSE_CONNECTION = "server";
    /**
     * The asterisk matches one path segment, so a request such as /app/home/project/42/server
     * reaches connections(). The last segment equals BROWSE_CONNECTION, which is also the value
     * getProjectTab() reports.
     */
    public static final String MAPPING_BROWSE_CONNECTION = "/app/home/project/*/" + BROWSE_CONNECTION;
    public static final String JSP_BROWSE_CONNECTION = "connection/browse-connections";

    @Override
    public String getProjectTab() {
        return BROWSE_CONNECTION;
    }

    @RequestMapping(MAPPING_BROWSE_CONNECTION)
    public ModelAndView connections(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // When no slot is acquired, the method returns before the try, so release() is not called
        // for a slot that was never taken.
        if (!acquire()) {
        	return redirectToLicenseError();
        }
        try {
            try {
				BrowseConnectionsPage page = new BrowseConnectionsPage(req);
            	
                ModelAndView mav = createModel(req, res, page, JSP_BROWSE_CONNECTION, AFPermissionADS.OBJ_SERVER, AFPermissionADS.OP_VIEW);

                AFProject project = page.getProject();
    			if (project != null) {
    				// BooleanUtils.isTrue counts a null permission result as false, so an
    				// undecided check falls through to the per-user tree. Without a project, the
    				// page goes to the view with no tree.
    				AFConnectionFolder tree = null;
    				// users with full access see the whole tree, others only their own part
    				if (BooleanUtils.isTrue(ApplicationServices.getPermissionManager().checkPermission(session.getUser(), page.getProject(), AFPermissionADS.OBJ_SERVER, AFPermissionADS.OP_VIEW))) {
    	            	tree = ConnectionFolderManager.getFullTree(project.getProjectId());
    				} else {
    	            	tree = ConnectionFolderManager.getTreeForUser(project.getProjectId(), session.getUser());
    				}
    				page.setConnectionFolderTree(tree);
    			}

                return mav;
            } catch (ApplicationException ex) {
                return forwardErrorDisplay(ex);
            }
        } finally {
            // Runs on every exit after a successful acquire, including errors other than
            // ApplicationException that propagate to the caller.
            release();
        }
    }
}
