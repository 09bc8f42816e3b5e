/*
 * Both lookups wrap their argument in a query object and hand it to the DAO from
 * ApplicationServices, returning whatever user that execution yields. resolveUser takes a sign-in
 * identifier and findUser takes a username.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFUser;

/**
 * Finds the user that a sign-in name stands for.
 */
public class UserLookup {

	/** The user the identifier names, or null. */
	public static AFUser resolveUser(String identifier) {
		return ApplicationServices.getDao().execute(new UserByIdentifierLookup(identifier));
	}

	/** The first user with the name (or the address), or null. */
	public static AFUser findUser(String username) {
		return ApplicationServices.getDao().execute(new UserByUsernameLookup(username));
	}
}
