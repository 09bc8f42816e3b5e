package com.common.server.permission;

import com.common.server.hibernate.HibernateContext;

/**
 * A permission holder that loads its permissions on first access
 * and keeps them afterwards.
 */
public abstract class LazyPermissionHolder extends PermissionHolder {
	
	private PermissionRegistry permissions;

	public LazyPermissionHolder(HibernateContext context) {
		super(context);
	}

	@Override
	public PermissionRegistry getPermissions(PermissionUser operator) {
		// The set is cached once per holder, not per operator, so a later call with another
		// operator gets the first set. If fetchPermissions returns null, it is fetched again on
		// the next call.
		if (permissions == null) loadPermissions(operator);
		return permissions;
	}

	/**
	 * Fetches the permissions for the given user and stores them in
	 * the permissions member variable.
	 */
	public void loadPermissions(PermissionUser operator) {
		this.permissions = fetchPermissions(operator);
	}
}
