package com.torsalor.aquadataserver.core.social;

/**
 * Represents an TorsaLor activity type.
 *
 */
public enum AFActivity$Type {

	/**
	 * When an user joins a project.
	 */
	JoinProject,
	/**
	 * When an user adds a connection.
	 */
	AddConnection,
	/**
	 * When an user shares a content.
	 */
	ShareContent,
	/**
	 * When an user updates its profile.
	 */
	ProfileUpdate,
	/**
	 * When an user post a comment.
	 */
	Comment,
	/**
	 * When a user joins AquaDataServer.
	 */
	JoinAquaDataServer,
	/**
	 * When a user upload new profile picture.
	 */
	NewProfilePicture

}
