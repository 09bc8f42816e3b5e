/*
 * Static front for queries and changes on connections between users. Every method wraps its
 * arguments in a callback, runs it within that call through the DAO from ApplicationServices, and
 * returns the callback's result unchanged. Nothing is held between calls, so the methods need no
 * particular order.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.social.AFPeopleConnection;
import com.torsalor.aquadataserver.core.social.AFPeopleConnectionDTO;
import com.common.server.ui.pagination.Pagination;

import java.math.BigInteger;
import java.util.List;

/**
 * The connections between people on the server.
 */
public class PeopleConnectionManager {

	public static Boolean isConnected(String ownerId, String peerId) {
		return ApplicationServices.getDao().execute(new ConnectionExistsCallback(ownerId, peerId));
	}

	public static List<AFPeopleConnectionDTO> listConnections(String ownerId, String keyword, Pagination pagination) {
		return ApplicationServices.getDao().execute(new ConnectionPageCallback(ownerId, keyword, pagination));
	}

	/**
	 * Takes the same owner, keyword and page as listConnections and differs only in the callback,
	 * ConnectionPageWithTotalCallback.
	 */
	public static List<AFPeopleConnectionDTO> searchConnections(String ownerId, String keyword, Pagination pagination) {
		return ApplicationServices.getDao().execute(new ConnectionPageWithTotalCallback(ownerId, keyword, pagination));
	}

	/** Deletes the connections between the two users, both ways. */
	public static void deleteConnections(String userId, String peerId) {
		ApplicationServices.getDao().execute(new DeleteConnectionsCallback(userId, peerId));
	}

	/**
	 * Unlike findActiveConnection, this looks the pair up through FindConnectionByPairCallback.
	 */
	public static AFPeopleConnection findConnection(String userId, String peerId) {
		return ApplicationServices.getDao().execute(new FindConnectionByPairCallback(userId, peerId));
	}

	/** The active connection of the user to the peer, or null. */
	public static AFPeopleConnection findActiveConnection(String userId, String peerId) {
		return ApplicationServices.getDao().execute(new FindPeopleConnectionCallback(userId, peerId));
	}

	public static Boolean hasConnections(String ownerId, String peerId) {
		return ApplicationServices.getDao().execute(new HasConnectionsCallback(ownerId, peerId));
	}

	/**
	 * The keyword comes first and the owner second, the reverse of the other methods here.
	 * Swapping them still compiles.
	 */
	public static List<String> listConnectionNames(String keyword, String ownerId) {
		return ApplicationServices.getDao().execute(new ListNamesCallback(keyword, ownerId));
	}

	public static AFPeopleConnectionDTO.PathInfo getPathInfo(String ownerId, String peerId) {
		return ApplicationServices.getDao().execute(new PathInfoCallback(ownerId, peerId));
	}

	/**
	 * The count comes back as a BigInteger, as the callback yields it.
	 */
	public static BigInteger countConnections(String ownerId) {
		return ApplicationServices.getDao().execute(new TotalCountCallback(ownerId));
	}
}
