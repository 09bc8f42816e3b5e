/*
 * Builds zip archives in memory and runs ProjectImportTransactionCallback over them in a Spring
 * TransactionTemplate, with a ProjectFileParser bound to one saved project. It then checks the
 * folders and files the import left. Folder names come from the entry paths, and each file lands
 * in the folder named just before its file name.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import static org.junit.Assert.assertEquals;

import com.common.server.ui.validation.ValidationException;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFUserFile;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.support.TransactionTemplate;

/** The project import as its controller runs it: the zip parsed in one transaction. */
public class ProjectImportTransactionCallbackTest {

	/**
	 * Saved once for the class and shared by both tests.
	 */
	private static AFProject project;

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
		project = new AFProject();
		project.setProjectId(UUID.randomUUID().toString());
		project.setProjectName("import-" + project.getProjectId());
		ApplicationServices.getDao().save(project);
	}

	private static void runImport(byte[] zip) {
		// Everything the callback does runs in one transaction from the Hibernate service's
		// transaction manager; the null arguments are passed as they stand.
		new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager()).execute(
				new ProjectImportTransactionCallback(null, new ProjectFileParser(project, null), new ZipInputStream(new ByteArrayInputStream(zip))));
	}

	@Test
	public void importsTheFoldersAndFilesOfTheZip() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		// Both entries share reports, so the import is expected to make only two folders: reports,
		// and daily under it.
		zip.putNextEntry(new ZipEntry("reports/daily/sales.sql"));
		zip.write("select 1".getBytes("UTF-8"));
		zip.putNextEntry(new ZipEntry("reports/all.sql"));
		zip.write("select 2".getBytes("UTF-8"));
		// close finishes the archive; each putNextEntry already closes the entry before it.
		zip.close();
		runImport(bytes.toByteArray());

		List<?> folders = ApplicationServices.getDao().getHibernateTemplate().find("from AFUserFileFolder f where f.project = ? order by f.name", project);
		// Ordered by name, daily comes before reports.
		assertEquals(2, folders.size());
		assertEquals("daily", ((AFUserFileFolder) folders.get(0)).getName());
		assertEquals("reports", ((AFUserFileFolder) folders.get(0)).getParentGroup().getName());
		List<?> files = ApplicationServices.getDao().getHibernateTemplate().find("from AFUserFile f where f._projectId = ? order by f._name", project.getProjectId());
		assertEquals(2, files.size());
		// Ordered by name, all.sql comes before sales.sql, so index 1 is sales.sql. Its 8 bytes
		// are "select 1", and it sits in daily.
		assertEquals(8, ((AFUserFile) files.get(1)).getFileSize());
		assertEquals(((AFUserFileFolder) folders.get(0)).getGroupId(), ((AFUserFile) files.get(1)).getGroupId());
	}

	@Test(expected = ValidationException.class)
	public void anEmptyZipIsRefused() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ZipOutputStream(bytes).close();
		runImport(bytes.toByteArray());
	}
}
