/*
 * Two entry points that each run ProjectLinkTransfer.updateOwner on fixed tables. Only rows of the
 * given project whose user column holds the leaving user change.
 */
package com.torsalor.aquadataserver.core.manager;

import org.hibernate.Session;

/**
 * Hands the scripts and user files a user owns in a project to another user. The records go to
 * the target user, or to the project owner when there is no target.
 */
final class ProjectDataTransfer {

	static void transferProjectRecords(Session session, String projectId, String userId, String ownerId, String targetId) {
		ProjectLinkTransfer.updateOwner(session, "aqua_scripts", "owner_id", projectId, userId, ownerId, targetId);
		ProjectLinkTransfer.updateOwner(session, "user_files", "owner_id", projectId, userId, ownerId, targetId);
	}

	/** The user's role assignments in the project pass to the target user. */
	static void transferProjectPermissions(Session session, String projectId, String userId, String ownerId, String targetId) {
		// Here the user_id column itself is rewritten. Example: with targetId null and ownerId
		// "o", every perm_role_users row of the project for userId becomes a row for "o".
		ProjectLinkTransfer.updateOwner(session, "perm_role_users", "user_id", projectId, userId, ownerId, targetId);
	}
}
