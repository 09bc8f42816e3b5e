/*
 * Wraps each script and folder query in a callback that the application's dao runs, and holds the
 * shared helpers those callbacks use. buildGroupTree assembles a tree from flat lists of folders
 * and scripts, attaching each item to its parent or to a nameless root, and then sets
 * slash-separated paths. loadGroupTree instead walks an already mapped folder and forces its lazy
 * collections to load while the session is open. createScriptCriteria gives the callbacks a common
 * starting query.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.project.AFAquaScriptGroup;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Session;

/**
 * Scripts and script folders of a project. Each query runs in one of the AquaScriptManager$N
 * callbacks.
 */
public class AquaScriptManager {

	/**
	 * Package-private so that the callbacks in this package can start a query on AFAquaScript from
	 * their own session.
	 */
	static Criteria createScriptCriteria(Session session) {
		return session.createCriteria(AFAquaScript.class);
	}

	/** The project's script tree, with only the user's scripts (all scripts when the user is null). */
	public static AFAquaScriptGroup getScriptTree(AFProject project, AFUser user) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$1(project, user));
	}

	/** Reloads the folder and loads its whole subtree, with paths. */
	public static void refreshGroup(AFAquaScriptGroup group) {
		ApplicationServices.getDao().execute(new AquaScriptManager$2(group));
	}

	public static void updateScriptAccess(String scriptId, String projectId, String groupId, String userId) {
		ApplicationServices.getDao().execute(new AquaScriptManager$3(scriptId, projectId, groupId, userId));
	}

	public static void updateScriptChange(String scriptId, String projectId, String groupId, String userId) {
		ApplicationServices.getDao().execute(new AquaScriptManager$4(scriptId, projectId, groupId, userId));
	}

	/** The folder at the path of folder names, or null. */
	public static AFAquaScriptGroup findGroupByPath(List<String> groupNames, String projectId) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$5(groupNames, projectId));
	}

	public static AFAquaScript findScript(AFAquaScriptGroup parentGroup, String scriptName, String projectId) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$6(parentGroup, scriptName, projectId));
	}

	public static AFAquaScriptGroup findGroup(String parentGroupId, String groupName, String projectId) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$7(parentGroupId, groupName, projectId));
	}

	public static AFAquaScript getScript(String projectId, String name) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$8(projectId, name));
	}

	public static AFAquaScript findScriptByName(String scriptName) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$9(scriptName));
	}

	public static List<AFAquaScriptGroup> listGroups(String projectId, String key) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$10(projectId, key));
	}

	public static List<AFAquaScript> listScripts(String projectId, String key) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$11(projectId, key));
	}

	public static List<AFAquaScript> listScriptsSorted(String projectId, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$12(projectId, sortField, ascending));
	}

	public static List<AFAquaScriptGroup> listGroups(String projectId) {
		return ApplicationServices.getDao().execute(new AquaScriptManager$13(projectId));
	}

	/** Puts the folders under their parents and the scripts into their folders, under a nameless root. */
	static AFAquaScriptGroup buildGroupTree(List scripts, List groups) {
		// The root has no name or path and gets fresh lists; the folders' own lists are replaced
		// as well, so any children or scripts they held before are dropped.
		AFAquaScriptGroup root = new AFAquaScriptGroup();
		root.setChildren(new ArrayList<AFAquaScriptGroup>());
		root.setScripts(new ArrayList<AFAquaScript>());
		Map<String, AFAquaScriptGroup> groupMap = new HashMap<String, AFAquaScriptGroup>();
		// The first pass indexes every folder by id and resets its lists, so the second pass can
		// attach a child to a parent that appears later in the list.
		for (AFAquaScriptGroup group : (List<AFAquaScriptGroup>) groups) {
			groupMap.put(group.getGroupId(), group);
			group.setChildren(new ArrayList<AFAquaScriptGroup>());
			group.setScripts(new ArrayList<AFAquaScript>());
		}
		for (AFAquaScriptGroup group : (List<AFAquaScriptGroup>) groups) {
			// A folder whose parent id is null or not in the list goes under the root.
			AFAquaScriptGroup parent = groupMap.get(group.getParentGroupId());
			(parent != null ? parent : root).getChildren().add(group);
		}
		for (AFAquaScript script : (List<AFAquaScript>) scripts) {
			// Scripts with no group id or an unknown one are placed directly in the root.
			AFAquaScriptGroup group = groupMap.get(script.getGroupId());
			(group != null ? group : root).getScripts().add(script);
		}
		// Top-level folders get just their name as their path; for example, folder a holding
		// folder b gives the paths a and a/b.
		setPaths(root.getChildren(), null);
		return root;
	}

	private static void setPaths(List<AFAquaScriptGroup> groups, String parentPath) {
		for (AFAquaScriptGroup group : groups) {
			group.setPath(parentPath == null ? group.getName() : parentPath + "/" + group.getName());
			setPaths(group.getChildren(), group.getPath());
		}
	}

	/** Loads the folder's scripts and subfolders, all the way down, and sets the subfolders' paths. */
	static void loadGroupTree(AFAquaScriptGroup group, Session session) {
		// Hibernate.initialize forces the lazy script collection to load, so this must run inside
		// the calling callback's open session.
		Hibernate.initialize(group.getScripts());
		// The child collection loads when it is iterated here; the session parameter is only
		// passed down the recursion.
		for (AFAquaScriptGroup child : group.getChildren()) {
			// A folder with no path makes its children's paths start at their own names, the same
			// rule setPaths uses.
			child.setPath(group.getPath() == null ? child.getName() : group.getPath() + "/" + child.getName());
			loadGroupTree(child, session);
		}
	}
}
