/*
 * Hands over the audit columns of memberships and roles in one project. moveMemberRecords reuses
 * ProjectLinkTransfer.updateOwner on project_membership. moveMemberRoles writes its own updates
 * because perm_roles names the project column role_project_id instead of project_id.
 */
package com.torsalor.aquadataserver.core.manager;

import org.hibernate.Session;

/**
 * Hands the project memberships and roles that a user created or last changed in a project to
 * another user (the target, or the project owner when there is no target).
 */
final class ProjectMemberTransfer {

	static void moveMemberRecords(Session session, String projectId, String userId, String ownerId, String targetId) {
		// Creator and updater are separate updates. A row where the user is both gets both columns
		// changed, and a row with only one of them gets only that one.
		ProjectLinkTransfer.updateOwner(session, "project_membership", "creator_id", projectId, userId, ownerId, targetId);
		ProjectLinkTransfer.updateOwner(session, "project_membership", "updater_id", projectId, userId, ownerId, targetId);
	}

	static void moveMemberRoles(Session session, String projectId, String userId, String ownerId, String targetId) {
		// This is the same fallback as updateOwner: the target if given, else the project owner.
		String to = targetId != null ? targetId : ownerId;
		session.createSQLQuery("update perm_roles set creator_id = :target where role_project_id = :project and creator_id = :user")
				.setParameter("target", to).setParameter("project", projectId).setParameter("user", userId).executeUpdate();
		session.createSQLQuery("update perm_roles set updater_id = :target where role_project_id = :project and updater_id = :user")
				.setParameter("target", to).setParameter("project", projectId).setParameter("user", userId).executeUpdate();
	}
}
