/*
 * Handles the upload form of a project's import. createModel builds the workspace page for the
 * project of the path, given the project object and the import-deploy operation. Every non-empty
 * uploaded zip is then read by a ProjectFileParser inside a TransactionTemplate run. The same
 * model goes back after all zips are read, any ApplicationException goes to the error display, and
 * release always follows a granted acquire.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.permission.AFPermissionADS;
import com.torsalor.aquadataserver.ui.pages.project.ProjectWorkspacePage;
import com.common.server.ui.page.MultipleFileUploadBean;
import com.common.server.ui.validation.ApplicationException;
import com.common.server.ui.validation.ValidationException;

import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Imports exported projects (up to five zips, fields file1..file5) into a project's user files, each
 * in one transaction.
 */
@Controller
public class ProjectImportController extends ProjectBaseController {

	public static final String MAPPING_IMPORT = "/app/home/project/*/import";

	@Override
	public String getProjectTab() {
		return "import";
	}

	@RequestMapping(MAPPING_IMPORT)
	public ModelAndView importProject(HttpServletRequest req, HttpServletResponse res, MultipleFileUploadBean upload) throws Exception {
		if (!acquire()) {
			return redirectToLicenseError();
		}
		try {
			ProjectWorkspacePage page = new ProjectWorkspacePage();
			ModelAndView mav = createModel(req, res, page, "project/workspace", AFPermissionADS.OBJ_PROJECT, AFPermissionADS.OP_IMPORT_DEPLOY);
			if (!upload.isFilesUploaded()) {
				throw new ValidationException("No file uploaded");
			}
			// each uploaded zip is imported in a transaction of its own
			for (MultipartFile file : upload.getFileList()) {
				// Empty or absent upload slots are skipped without error.
				if (file != null && file.getSize() > 0) {
					// A new parser per zip, so folder trees are not shared: two zips that both
					// hold "reports/" make two separate "reports" folders.
					ProjectFileParser parser = new ProjectFileParser(page.getProject(), getUser());
					new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager())
							.execute(new ProjectImportTransactionCallback(this, parser, new ZipInputStream(file.getInputStream())));
				}
			}
			return mav;
		} catch (ApplicationException e) {
			return forwardErrorDisplay(e);
		} finally {
			release();
		}
	}
}
