/*
 * Serves a project's user file browsing page under a license slot. It builds the view model with a
 * view check on user file objects, then attaches a file folder tree that is either the full tree
 * or the current user's part. The slot is released in a finally block on every path once it has
 * been acquired.
 */
package com.torsalor.aquadataserver.ui.controllers.sql;

import com.torsalor.aquadataserver.core.manager.UserFileManager;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.ui.controllers.project.ProjectBaseController;
import com.torsalor.aquadataserver.ui.pages.sql.BrowseSqlPage;
import com.common.server.ui.validation.ApplicationException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.BooleanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class UserFileBrowseController extends ProjectBaseController {
	public static final String URL_BROWSE_SQL = "userfile";
    /**
     * Matches URLs such as /app/home/project/42/userfile; the final segment is the tab name that
     * getProjectTab() returns.
     */
    public static final String MAPPING_BROWSE_SQL = "/app/home/project/*/" + URL_BROWSE_SQL;
    public static final String JSP_BROWSE_SQL ="sql/browse-sql";

    @Override
    public String getProjectTab() {
        return URL_BROWSE_SQL;
    }
    
    @RequestMapping(MAPPING_BROWSE_SQL)
    ModelAndView userfiles(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Returns before the try when no slot is free, so release() never runs for a slot that was
        // not acquired.
        if (!acquire()) {
        	return redirectToLicenseError();
        }
        try {
            try {
                BrowseSqlPage page = new BrowseSqlPage();
        		
        		ModelAndView mav = createModel(req, res, page, JSP_BROWSE_SQL, AFPermissionADS.OBJ_USER_FILE, AFPermissionADS.OP_VIEW);

        		if (page.getProject() != null) {
        			// BooleanUtils.isTrue maps a null permission answer to false, so such a user
        			// gets only their own tree. Without a project, the page is rendered with no
        			// tree.
        			AFUserFileFolder treeRoot = null;
        			// users with full access see the whole tree, others only their own part
        			if (BooleanUtils.isTrue(ApplicationServices.getPermissionManager().checkPermission(session.getUser(), page.getProject(), AFPermissionADS.OBJ_USER_FILE, AFPermissionADS.OP_VIEW))) {
        				treeRoot = UserFileManager.getFullTree(page.getProject());
        			} else {
        				treeRoot = UserFileManager.getTreeForUser(page.getProject(), session.getUser());
        			}
        			page.setTreeRoot(treeRoot);
        		}
        		
                return mav;
            } catch (ApplicationException ex) {
                return forwardErrorDisplay(ex);
            }
        } finally {
            release();
        }
    }
}
