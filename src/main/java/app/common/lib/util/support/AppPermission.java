/*
 * Named permission built on BasicPermission; the two-argument form passes an actions string, which
 * BasicPermission ignores.
 */
package app.common.lib.util.support;

import java.security.BasicPermission;

public final class AppPermission extends BasicPermission {
	
	static final long serialVersionUID = -1439323187199563495L;

	public AppPermission(String name) {
		super(name);
	}

	public AppPermission(String name, String actions) {
		super(name, actions);
	}
}
