/*
 * Static access to a project's user files and the folders that hold them. Each public method wraps
 * its arguments in a callback run through the DAO from ApplicationServices and returns its result,
 * and getFullTree is getTreeForUser with no user. initializeFolder is the recursive step that
 * makes Hibernate load each folder's files and subfolders while a session is open. It also
 * computes every subfolder's path from its parent's, so the tree can be walked once the session is
 * gone.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFUserFile;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Session;

/**
 * The user files of a project and the folders that hold them.
 */
public class UserFileManager {

	static Criteria createUserFileCriteria(Session session) {
		return session.createCriteria(AFUserFile.class);
	}

	/** The project's folders with all their files. */
	public static AFUserFileFolder getFullTree(AFProject project) {
		// Passing null asks getTreeForUser for every file instead of one user's.
		return getTreeForUser(project, null);
	}

	/** The project's folders with only the user's files (all files when the user is null). */
	public static AFUserFileFolder getTreeForUser(AFProject project, AFUser user) {
		return ApplicationServices.getDao().execute(new LoadFolderTreeCallback(project, user));
	}

	public static AFUserFileFolder findFolder(String parentGroupId, String name, String projectId) {
		return ApplicationServices.getDao().execute(new FindFolderByNameCallback(parentGroupId, name, projectId));
	}

	/** The folder at the path of folder names, or null. */
	public static AFUserFileFolder findFolderByPath(List<String> pathSegments, String projectId) {
		return ApplicationServices.getDao().execute(new FindFolderByPathCallback(pathSegments, projectId));
	}

	public static List<AFUserFileFolder> listFolders(AFProject project) {
		return ApplicationServices.getDao().execute(new FindFoldersByProjectCallback(project));
	}

	/** Reloads the folder and loads its whole subtree, with paths. */
	public static void refreshFolder(AFUserFileFolder folder) {
		ApplicationServices.getDao().execute(new RefreshFolderCallback(folder));
	}

	/**
	 * This overload takes the name first and the folder as an id. The one below takes the folder
	 * object first.
	 */
	public static AFUserFile findFile(String name, String projectId, String folderId) {
		return ApplicationServices.getDao().execute(new FindFileByNameAndFolderCallback(name, projectId, folderId));
	}

	public static AFUserFile findFileByName(String name) {
		return ApplicationServices.getDao().execute(new FindFileByNameCallback(name));
	}

	public static AFUserFile findFile(AFUserFileFolder parentFolder, String name, String projectId) {
		return ApplicationServices.getDao().execute(new FindFileInFolderCallback(parentFolder, name, projectId));
	}

	public static List<AFUserFile> listFilesSorted(String projectId, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new FindSortedFilesCallback(projectId, sortField, ascending));
	}

	/**
	 * This still returns AFUserFile objects. Only the callback, ListFileNamesCallback, differs
	 * from listFiles.
	 */
	public static List<AFUserFile> listFileNames(String projectId, String folderId) {
		return ApplicationServices.getDao().execute(new ListFileNamesCallback(projectId, folderId));
	}

	public static List<AFUserFile> listFiles(String projectId, String folderId) {
		return ApplicationServices.getDao().execute(new ListFilesCallback(projectId, folderId));
	}

	/**
	 * Takes the same four arguments in the same order as updateChangeTimes; the two differ only in
	 * the callback.
	 */
	public static void updateAccessTimes(String projectId, String userId, String targetType, String targetId) {
		ApplicationServices.getDao().execute(new UpdateAccessTimesCallback(projectId, userId, targetType, targetId));
	}

	public static void updateChangeTimes(String projectId, String userId, String targetType, String targetId) {
		ApplicationServices.getDao().execute(new UpdateAccessTimesAltCallback(projectId, userId, targetType, targetId));
	}

	/** Loads the folder's files and subfolders, all the way down, and sets the subfolders' paths. */
	static void initializeFolder(AFUserFileFolder folder, Session session) {
		// Hibernate.initialize forces the collection to load now, which needs the folder to be
		// attached to an open session.
		Hibernate.initialize(folder.getScripts());
		for (AFUserFileFolder child : folder.getChildren()) {
			// Example: a parent with a null path and child "data" gives "data"; a parent at "data"
			// with child "raw" gives "data/raw". The path is set before recursing so the child's
			// own children can build on it.
			child.setPath(folder.getPath() == null ? child.getName() : folder.getPath() + "/" + child.getName());
			// The recursion is depth-first: each child's whole subtree is loaded before its next
			// sibling.
			initializeFolder(child, session);
		}
	}
}
