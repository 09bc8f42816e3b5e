/*
 * Display holder for a connected user, with an id, a name and a degree set through setters. The
 * nested PathInfo bundles a target user id, the degree reached for it and the direct connections
 * passed in, all fixed once it is built.
 */
package com.torsalor.aquadataserver.core.social;

import java.util.List;

/**
 * A user connected to another, as the people pages list them: the user and the connection degree.
 */
public class AFPeopleConnectionDTO {

	/**
	 * Holds a target user id, the connection degree for it and a list of direct connections, all fixed
	 * at construction.
	 */
	public static class PathInfo {

		private String targetUserId;
		/**
		 * The default of 1 is never seen, because the only constructor always overwrites it.
		 */
		private int finalConnectionDegree = 1;
		/**
		 * The list is stored as passed, so later changes the caller makes to it show through
		 * getDirectConnections.
		 */
		private List<AFPeopleConnectionDTO> directConnections;
	
		public PathInfo(String targetUserId, int finalConnectionDegree, List<AFPeopleConnectionDTO> directConnections) {
			this.targetUserId = targetUserId;
			this.finalConnectionDegree = finalConnectionDegree;
			this.directConnections = directConnections;
		}

		public String getTargetUserId() {
			return targetUserId;
		}

		public int getDegree() {
			return finalConnectionDegree;
		}
	
		public List<AFPeopleConnectionDTO> getDirectConnections() {
			return directConnections;
		}

	}

	private String userId;
	private String userName;
	/**
	 * A plain int that stays 0 until setDegree is called.
	 */
	private int degree;

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }

	public int getDegree() { return degree; }
	public void setDegree(int degree) { this.degree = degree; }
}
