package com.torsalor.aquadataserver.core.social;

import java.util.List;

/**
 * Holds a target user id, the connection degree for it and a list of direct connections, all fixed
 * at construction.
 */
public class AFPeopleConnectionDTO$PathInfo {

	private String targetUserId;
	/**
	 * The default of 1 is never seen, because the only constructor always overwrites it.
	 */
	private int finalConnectionDegree = 1;
	private List<AFPeopleConnectionDTO> directConnections;
	
	public AFPeopleConnectionDTO$PathInfo(String targetUserId, int finalConnectionDegree, List<AFPeopleConnectionDTO> directConnections) {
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
