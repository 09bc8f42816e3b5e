/*
 * Static entry points for reading, listing, updating and deleting connections. Each one wraps its
 * arguments in a named callback and returns what the application's dao returns from running it. No
 * state is kept between calls; the query logic lives in the callbacks.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFConnection;

import java.util.List;

/**
 * The server connections of the projects.
 */
public class ConnectionManager {

	public static AFConnection getConnection(String connectionId) {
		return ApplicationServices.getDao().execute(new ConnectionByKeyCallback(connectionId));
	}

	public static AFConnection findConnection(String connectionId, String name) {
		return ApplicationServices.getDao().execute(new ConnectionByNameCallback(connectionId, name));
	}

	public static void deleteConnection(AFConnection connection) {
		ApplicationServices.getDao().execute(new ConnectionDeleteCallback(connection));
	}

	public static List<AFConnection> listConnections(String nameFilter, String typeFilter) {
		return ApplicationServices.getDao().execute(new ConnectionListCallback(nameFilter, typeFilter));
	}

	public static AFConnection lookupConnection(String lookupKey, String lookupValue) {
		return ApplicationServices.getDao().execute(new ConnectionLookupCallback(lookupKey, lookupValue));
	}

	/**
	 * The four strings reach ConnectionUpdateCallback in this order, and their meaning is set
	 * there.
	 */
	public static void updateConnection(String argOne, String argTwo, String argThree, String argFour) {
		ApplicationServices.getDao().execute(new ConnectionUpdateCallback(argOne, argTwo, argThree, argFour));
	}

	/**
	 * Unlike the two-argument findConnection, this overload uses FindConnectionCallback.
	 */
	public static AFConnection findConnection(String key, String code, String name) {
		return ApplicationServices.getDao().execute(new FindConnectionCallback(key, code, name));
	}
}
