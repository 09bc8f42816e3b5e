/*
 * Moves owner_id in the project's connections rows from the user to the target, or to the owner
 * when targetId is null. It goes through ProjectLinkTransfer.updateOwner, and the changed-row
 * count is dropped.
 */
package com.torsalor.aquadataserver.core.manager;

import org.hibernate.Session;

/**
 * Hands the server connections a user owns in a project to another user (the target, or the
 * project owner when there is no target).
 */
final class ProjectAccessTransfer {

	static void transferAccess(Session session, String projectId, String userId, String ownerId, String targetId) {
		ProjectLinkTransfer.updateOwner(session, "connections", "owner_id", projectId, userId, ownerId, targetId);
	}
}
