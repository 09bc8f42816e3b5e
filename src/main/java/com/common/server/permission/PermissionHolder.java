/*
 * Abstract base for permission sources: subclasses supply a name, a position, and permission
 * lookups by project, role, type and locale, plus per-user views. The base keeps the
 * HibernateContext given at construction and implements one concrete lookup, fetchPermissions,
 * which queries role memberships through that context's template.
 */
package com.common.server.permission;

import com.common.server.hibernate.HibernateContext;

import java.util.List;
import java.util.Locale;

/**
 * A source of permissions: the permission definitions it knows, and the permissions that a user
 * holds through the roles given to him.
 */
public abstract class PermissionHolder {

	/**
	 * Exposed to subclasses through getContext; fetchPermissions uses its HibernateTemplate.
	 */
	private final HibernateContext context;

	public PermissionHolder(HibernateContext context) {
		this.context = context;
	}

	public HibernateContext getContext() {
		return context;
	}

	public abstract String getName();

	public abstract int getPosition();

	public abstract List<AFPermission> getPermissions();

	public abstract List<AFPermission> getAllPermissions();

	public abstract List<AFPermission> getPermissions(String projectId, String roleId);

	public abstract List<AFPermission> getPermissionsByType(String type);

	public abstract List<AFPermission> findPermissions(String projectId, String roleId);

	public abstract List<AFPermission> getPermissions(Locale locale, String type);

	public abstract List<AFPermission> getPermissions(Locale locale, String type, String includeOrExclude);

	public abstract PermissionHolder forUser(PermissionUser user);

	public abstract PermissionRegistry getPermissions(PermissionUser operator);

	/**
	 * Reads the permission rows of every role the user is given, in every project, into a
	 * registry.
	 */
	@SuppressWarnings("unchecked")
	public PermissionRegistry fetchPermissions(PermissionUser operator) {
		// HQL theta join named by entity class: every permission whose _roleId matches one of the
		// operator's role-user rows. There is no distinct and no project filter, so a role held in
		// two projects returns its permissions twice.
		List<AFPermission> perms = context.getHibernateTemplate().findByNamedParam(
				"select p from " + AFPermission.class.getName() + " p, " + AFPermissionRoleUser.class.getName() + " r"
						+ " where r._userId = :userId and p._roleId = r._roleId", "userId", operator.getUserId());
		// The query result, possibly empty, goes straight into a new registry.
		return new PermissionRegistry(perms);
	}
}
