/*
 * Static lookups of secure key/value pairs. Each builds a callback, runs it through the DAO from
 * ApplicationServices and returns its result as is; nothing is cached.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFSecureKeyValuePair;

import java.util.List;

/**
 * The secure key/value pairs stored for the users.
 */
public class SecureKeyValueManager {

	public static Integer countPairs(String key) {
		return ApplicationServices.getDao().execute(new CountByKeyCallback(key));
	}

	public static AFSecureKeyValuePair findPair(String key, String name) {
		return ApplicationServices.getDao().execute(new FindByNameCallback(key, name));
	}

	/**
	 * Looks up by owning user id and name, whereas findPair takes a key with the name.
	 */
	public static AFSecureKeyValuePair findPairOfUser(String userId, String name) {
		return ApplicationServices.getDao().execute(new FindByOwnerAndNameCallback(userId, name));
	}

	/**
	 * ascending is a Boolean and so may be null. It is handed to ListPageCallback unchanged.
	 */
	public static List<AFSecureKeyValuePair> listPairs(int pageSize, int pageIndex, String key, Boolean ascending) {
		return ApplicationServices.getDao().execute(new ListPageCallback(pageSize, pageIndex, key, ascending));
	}
}
