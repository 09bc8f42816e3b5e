/*
 * Reads connections and connection-folder trees of a project by handing callback objects to the
 * application's dao. loadFolderTree is the shared helper those callbacks use: it fills a folder,
 * and recursively all its subfolders, with two criteria queries each. The full tree and the
 * per-user tree come from the same $12 callback, which receives the user or null.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFConnection;
import com.torsalor.aquadataserver.core.project.AFConnectionFolder;
import com.torsalor.aquadataserver.core.project.DisplayAFConnectionFolderWrapper;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * The folders that hold a project's server connections. Each query runs in one of the
 * ConnectionFolderManager$N callbacks.
 */
public class ConnectionFolderManager {

	public static List<AFConnection> listProjectConnections(String projectId) {
		return ApplicationServices.getDao().execute(new ConnectionFolderManager$1(projectId));
	}

	/** The folder tree of the project that holds the connection. */
	public static AFConnectionFolder getTreeForConnection(String connectionId) {
		return ApplicationServices.getDao().execute(new ConnectionFolderManager$10(connectionId));
	}

	/** The tree as display rows, with only the user's connections (all when the user is null). */
	public static DisplayAFConnectionFolderWrapper getDisplayTree(String projectId, AFUser user) {
		return ApplicationServices.getDao().execute(new ConnectionFolderManager$11(projectId, user));
	}

	/** The project's folders with all their connections. */
	public static AFConnectionFolder getFullTree(String projectId) {
		return getFolderTree(projectId);
	}

	/** The project's folders with only the user's connections. */
	public static AFConnectionFolder getTreeForUser(String projectId, AFUser user) {
		return ApplicationServices.getDao().execute(new ConnectionFolderManager$12(projectId, user));
	}

	static AFConnectionFolder getFolderTree(String projectId) {
		// Passes null as the user to the same callback that getTreeForUser uses, so
		// getTreeForUser(projectId, null) returns the same tree.
		return ApplicationServices.getDao().execute(new ConnectionFolderManager$12(projectId, null));
	}

	/** Reloads the folder and loads its whole subtree with the connections. */
	public static void refreshFolder(AFConnectionFolder folder) {
		ApplicationServices.getDao().execute(new ConnectionFolderManager$13(folder));
	}

	public static AFConnectionFolder findFolder(String parentFolderId, String folderName, String projectId) {
		return ApplicationServices.getDao().execute(new ConnectionFolderManager$14(parentFolderId, folderName, projectId));
	}

	public static AFConnectionFolder getFolder(String key) {
		return ApplicationServices.getDao().execute(new FindConnectionFolderByKeyCallback(key));
	}

	public static AFConnectionFolder findFolderByName(String name) {
		return ApplicationServices.getDao().execute(new FindConnectionFolderByNameCallback(name));
	}

	public static List<AFConnectionFolder> listFolders(String name) {
		return ApplicationServices.getDao().execute(new ListConnectionFoldersCallback(name));
	}

	/** Loads the folder's connections and subfolders, all the way down. */
	static void loadFolderTree(AFConnectionFolder folder, Session session) {
		// Connections are matched by folder id and sorted by name; every folder costs two queries,
		// so a tree of 5 folders issues 10.
		folder.setConnections(session.createCriteria(AFConnection.class)
				.add(Restrictions.eq("_folderId", folder.getFolderId())).addOrder(Order.asc("_name")).list());
		// Children are found through the _parentFolder association, compared with this folder as
		// an entity; both lists replace whatever the folder held before.
		folder.setChildren(session.createCriteria(AFConnectionFolder.class)
				.add(Restrictions.eq("_parentFolder", folder)).addOrder(Order.asc("_name")).list());
		// Relies on the parent links forming a tree; the recursion goes as deep as the folders are
		// nested.
		for (AFConnectionFolder child : folder.getChildren()) {
			loadFolderTree(child, session);
		}
	}
}
