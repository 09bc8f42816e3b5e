/*
 * Saves nested script groups and user-file folders, reads the root back through the DAO and lets
 * AquaScriptManager.refreshGroup or UserFileManager.refreshFolder fill in children and contents.
 * It then checks the path each level gets. Script groups carry only a project id, while user-file
 * folders point at a saved project entity.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;

import com.common.server.hibernate.HibernateDao;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFUserFile;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/** Folder trees loaded from saved folders, through the managers' refresh callbacks (the connection
 * folders' tree: TableTreeTagTest, through the browse view's tag). */
public class FolderTreeTest {

	/**
	 * Shared by all tests and set only in start.
	 */
	private static HibernateDao dao;

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
		dao = ApplicationServices.getDao();
	}

	private static String id() {
		return UUID.randomUUID().toString();
	}

	@Test
	public void scriptFolderLoadsItsSubfoldersAndScriptsWithPaths() {
		String projectId = id();
		// Three levels: scripts holds reports, which holds daily; the script goes into reports.
		AFAquaScriptGroup root = scriptGroup(projectId, "scripts", null);
		AFAquaScriptGroup child = scriptGroup(projectId, "reports", root);
		scriptGroup(projectId, "daily", child);
		AFAquaScript script = new AFAquaScript();
		script.setScriptId(id());
		script.setProjectId(projectId);
		script.setGroupId(child.getGroupId());
		script.setName("sales");
		dao.save(script);

		// The root is read back fresh, so the refresh supplies the children, not the objects built
		// here.
		AFAquaScriptGroup tree = dao.get(AFAquaScriptGroup.class, root.getGroupId());
		AquaScriptManager.refreshGroup(tree);

		// get(0) relies on each level having exactly one child.
		AFAquaScriptGroup loadedChild = tree.getChildren().get(0);
		// Paths start below the root: reports gives "reports" and daily gives "reports/daily". The
		// folder of daily is its parent's path wrapped in slashes, "/reports/".
		assertEquals("reports", loadedChild.getPath());
		assertEquals("sales", loadedChild.getScripts().get(0).getName());
		assertEquals("reports/daily", loadedChild.getChildren().get(0).getPath());
		assertEquals("/reports/", loadedChild.getChildren().get(0).getFolder());
	}

	private static AFAquaScriptGroup scriptGroup(String projectId, String name, AFAquaScriptGroup parent) {
		AFAquaScriptGroup group = new AFAquaScriptGroup();
		group.setGroupId(id());
		group.setProjectId(projectId);
		group.setName(name);
		group.setParentGroup(parent);
		// Returns what dao.save returns, and the callers use that as the parent of the next level.
		return dao.save(group);
	}

	@Test
	public void userFileFolderLoadsItsSubfoldersAndFilesWithPaths() {
		AFProject project = new AFProject();
		project.setProjectId(id());
		project.setProjectName("files-" + project.getProjectId());
		// The folders reference this project entity, so it is saved before them.
		dao.save(project);
		AFUserFileFolder root = fileFolder(project, "files", null);
		AFUserFileFolder child = fileFolder(project, "sql", root);
		AFUserFile file = new AFUserFile();
		file.setScriptId(id());
		file.setProjectId(project.getProjectId());
		file.setGroupId(child.getGroupId());
		file.setName("report.sql");
		dao.save(file);

		AFUserFileFolder tree = dao.get(AFUserFileFolder.class, root.getGroupId());
		UserFileManager.refreshFolder(tree);

		AFUserFileFolder loadedChild = tree.getChildren().get(0);
		assertEquals("sql", loadedChild.getPath());
		assertEquals("report.sql", loadedChild.getScripts().get(0).getName());
		// The file sits in sql only, so the root's own list stays empty.
		assertEquals(0, tree.getScripts().size());
	}

	private static AFUserFileFolder fileFolder(AFProject project, String name, AFUserFileFolder parent) {
		AFUserFileFolder folder = new AFUserFileFolder();
		folder.setGroupId(id());
		folder.setProject(project);
		folder.setName(name);
		folder.setParentGroup(parent);
		return dao.save(folder);
	}
}
