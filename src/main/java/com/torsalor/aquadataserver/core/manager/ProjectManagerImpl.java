/*
 * Static operations on projects and their memberships. Most public methods wrap their arguments in
 * a numbered callback (ProjectManagerImpl$1 onward), run it through the DAO from
 * ApplicationServices and return its result. The package-level helpers below hold steps shared by
 * those callbacks. createMembership builds and saves a membership row. linkProjectToUser and
 * grantMemberRole add one only when none exists, and grantMemberRole then merges the named role
 * into the user's existing roles. removeProjectLinks works in the session already bound to the
 * running transaction instead of opening its own.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectDTO;
import com.torsalor.aquadataserver.core.project.AFProjectMembership;
import com.torsalor.aquadataserver.core.project.DTOProjectAppNavigation;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.permission.AFPermissionRole;
import com.common.server.permission.AFPermissionRoleUser;
import com.common.server.ui.pagination.Pagination;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.SessionFactoryUtils;

/**
 * Projects and their memberships. Each query runs in one of the ProjectManagerImpl$N callbacks.
 */
public class ProjectManagerImpl {

	/**
	 * Both factories return an unrestricted criteria in the caller's session, and the caller adds
	 * filters and ordering.
	 */
	static Criteria createProjectCriteria(Session session) {
		return session.createCriteria(AFProject.class);
	}

	static Criteria createMembershipCriteria(Session session) {
		return session.createCriteria(AFProjectMembership.class);
	}

	/** Hands the records, roles and links of a user in a project over to the target user. */
	public static void reassignProject(AFUser user, AFUser targetUser, AFProject project) {
		// The whole reassignment runs as one DAO execute call of ProjectManagerImpl$1.
		ApplicationServices.getDao().execute(new ProjectManagerImpl$1(project, user, targetUser));
	}

	public static AFProjectMembership findMembership(AFProject project, AFUser user) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$2(project, user));
	}

	/** Makes the user a member of the project in each of the named roles. */
	public static void addMemberRoles(List<String> roleNames, AFProject project, String userId, AFUser addedBy) {
		ApplicationServices.getDao().execute(new ProjectManagerImpl$3(roleNames, project, userId, addedBy));
	}

	/** Removes the user's membership and roles; the user's links in the project go to the target user. */
	public static void removeMember(AFProject project, AFUser user, AFUser targetUser) {
		ApplicationServices.getDao().execute(new ProjectManagerImpl$4(project, user, targetUser));
	}

	public static List<AFProject> listProjectsByOwner(AFUser owner) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$5(owner));
	}

	/** Makes the user a member of the project in the named role. */
	public static void addMemberRole(AFProject project, String roleName, String userId, AFUser addedBy) {
		ApplicationServices.getDao().execute(new ProjectManagerImpl$6(project, roleName, userId, addedBy));
	}

	public static String getProjectIdByDescriptor(String descriptor) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$7(descriptor));
	}

	public static AFProject getProjectByDescriptor(String descriptor) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$8(descriptor));
	}

	public static AFProject getProjectByName(String name) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$9(name));
	}

	public static List<AFProjectMembership> listMembers(AFProject project, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$10(project, sortField, ascending));
	}

	public static List<AFProjectMembership> listMemberships(AFProject project) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$16(project));
	}

	public static List<AFProjectMembership> listMembershipsOfUser(AFUser user) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$19(user));
	}

	/**
	 * Paging here takes a plain page size and page number rather than a Pagination object. Both
	 * are passed to the callback unchanged.
	 */
	public static List<DTOProjectAppNavigation> listNavigation(String keyword, int pageSize, int pageNumber, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$20(keyword, pageSize, pageNumber, sortField, ascending));
	}

	public static List<AFProjectDTO> searchProjects(String keyword, Pagination pagination) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$22(keyword, pagination));
	}

	public static String getProjectIdByName(String projectName) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$23(projectName));
	}

	/** Makes the owner the project's owner (and member); the member gets a link to the project. */
	public static void changeOwner(AFProject project, AFUser owner, AFUser member) {
		ApplicationServices.getDao().execute(new ProjectManagerImpl$25(project, owner, member));
	}

	public static AFProject getProject(String projectId) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$27(projectId));
	}

	public static List<AFProjectDTO> searchProjectsOfUser(String userId, String keyword, Pagination pagination) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$28(userId, keyword, pagination));
	}

	public static Integer countMembers(AFProject project, String keyword) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$30(project, keyword));
	}

	public static Boolean hasMembership(String projectName, String keyword) {
		return ApplicationServices.getDao().execute(new ProjectManagerImpl$31(projectName, keyword));
	}

	/** Saves a new membership of the user in the project. */
	static AFProjectMembership createMembership(AFProject project, String userId, String accessLevel, AFUser creator) {
		AFProjectMembership membership = new AFProjectMembership();
		// The id is a random UUID string set before saving, so it does not come from the database.
		membership.setMembershipId(UUID.randomUUID().toString());
		membership.setProject(project);
		// The user is fetched by id through the DAO. The creator is also recorded as updater, and
		// both dates share one timestamp, so a new row reads as created and last changed at the
		// same moment.
		membership.setUser(ApplicationServices.getDao().get(AFUser.class, userId));
		membership.setAccessLevel(accessLevel);
		membership.setCreator(creator);
		membership.setUpdater(creator);
		Timestamp now = new Timestamp(System.currentTimeMillis());
		membership.setCreatedDate(now);
		membership.setUpdatedDate(now);
		// Returns whatever the DAO's save returns for the membership.
		return ApplicationServices.getDao().save(membership);
	}

	/** Gives the user a role-less membership of the project, unless the user has one already. */
	static void linkProjectToUser(AFUser user, AFProject project) {
		// A null user is skipped. The existing-membership check keeps this from adding a second
		// membership. The user is its own creator, and the access level is the empty string.
		if (user != null && findMembership(project, user) == null) {
			createMembership(project, user.getUserId(), "", user);
		}
	}

	/** Moves the user's folders in the project to the target user (runs in the caller's transaction). */
	static void removeProjectLinks(AFUser user, AFUser targetUser, AFProject project) {
		// With allowCreate false, Spring returns the session bound to the current thread and
		// throws IllegalStateException when there is none. So this must run inside a transaction
		// or an open session, and its updates join the caller's work.
		Session session = SessionFactoryUtils.getSession(ApplicationServices.getDao().getHibernateTemplate().getSessionFactory(), false);
		// A project without an owner gives a null ownerId, and the move then rests on the target
		// user's id alone.
		String ownerId = project.getOwner() == null ? null : project.getOwner().getUserId();
		// targetUser is dereferenced here, so it must be non-null. updateOwner's fallback to the
		// owner applies only when the target's id is null.
		ProjectLinkTransfer.transferLinks(session, project.getProjectId(), user.getUserId(), ownerId, targetUser.getUserId());
		ProjectLinkTransfer.transferLinkRecords(session, project.getProjectId(), user.getUserId(), ownerId, targetUser.getUserId());
	}

	/** The body of the role callbacks $3 and $6: a membership first, then the named role of the project. */
	static void grantMemberRole(AFProject project, String roleName, String userId, Session session, AFUser addedBy) {
		// The user is loaded in the caller's session only for the membership lookup; the
		// membership itself is created by id.
		AFUser user = (AFUser) session.get(AFUser.class, userId);
		if (findMembership(project, user) == null) {
			// The membership comes first, with an empty access level and addedBy as creator. It
			// stays in place even when the role lookup below finds nothing and the method returns
			// early.
			createMembership(project, userId, "", addedBy);
		}
		// uniqueResult expects at most one role of that name in the project, and Hibernate throws
		// if several match. An unknown name gives null.
		AFPermissionRole role = (AFPermissionRole) session.createCriteria(AFPermissionRole.class)
				.add(Restrictions.eq("_projectId", project.getProjectId())).add(Restrictions.eq("_name", roleName)).uniqueResult();
		if (role == null) {
			return;
		}
		List<String> roleIds = new ArrayList<String>();
		// The existing role ids are gathered so the list handed to assignRoles keeps them
		// alongside the new one.
		for (AFPermissionRoleUser roleUser : ApplicationServices.getPermissionManager().getRoleUsers(project.getProjectId(), userId)) {
			roleIds.add(roleUser.getRoleId());
		}
		// Example: held roles [a, b] and a roleName resolving to c give assignRoles [a, b, c]. If
		// c is already held, nothing is written.
		if (!roleIds.contains(role.getRoleId())) {
			roleIds.add(role.getRoleId());
			ApplicationServices.getPermissionManager().assignRoles(project.getProjectId(), userId, roleIds);
		}
	}
}
