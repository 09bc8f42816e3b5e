/*
 * Holds the shared UPDATE helper that the other transfer classes call, plus the two folder-table
 * transfers. Each call issues one native SQL update in the session it is given, so the update runs
 * alongside whatever work that session already holds.
 */
package com.torsalor.aquadataserver.core.manager;

import org.hibernate.Session;

/**
 * Hands the script and user-file folders a user owns in a project to another user (the target,
 * or the project owner when there is no target).
 */
final class ProjectLinkTransfer {

	static void transferLinks(Session session, String projectId, String userId, String ownerId, String targetId) {
		updateOwner(session, "aqua_script_folders", "owner_id", projectId, userId, ownerId, targetId);
	}

	static void transferLinkRecords(Session session, String projectId, String userId, String ownerId, String targetId) {
		updateOwner(session, "user_files_folders", "owner_id", projectId, userId, ownerId, targetId);
	}

	/** Sets the user column of the project's rows in the table from the user to the new holder. */
	static int updateOwner(Session session, String table, String column, String projectId, String userId, String ownerId, String targetId) {
		// The table and column become part of the SQL text, while the new holder, project and user
		// are bound parameters. The new holder is targetId, or ownerId when targetId is null.
		// Example: targetId null, ownerId "o" sets the column to "o" on the project's rows where
		// it equals userId. Returns the number of rows changed, 0 when the user held none.
		return session.createSQLQuery("update " + table + " set " + column + " = :target where project_id = :project and " + column + " = :user")
				.setParameter("target", targetId != null ? targetId : ownerId)
				.setParameter("project", projectId)
				.setParameter("user", userId)
				.executeUpdate();
	}
}
