package com.torsalor.aquadataserver.core.user;

/**
 * Has getters only, so nothing here changes a profile. The enabled and valid flags are plain
 * values; checking them before using the other fields is left to the caller.
 */
public interface PublicProfile {

	/**
	 * Get public profile enabled flag
	 * 
	 * @return
	 */
	public boolean getEnablePublicProfile();

	/**
	 * Get user last name.
	 * 
	 * @return
	 */
	public String getLastName();

	/**
	 * Get user first name.
	 * 
	 * @return
	 */
	public String getFirstName();

	/**
	 * Get user full name.
	 * 
	 * @return
	 */
	public String getFullName();

	/**
	 * Get username.
	 * 
	 * @return
	 */
	public String getUsername();

	/**
	 * Get username encoded.
	 * 
	 * @return
	 */
	public String getUsernameEncoded();

	/**
	 * Get user identity.
	 * 
	 * @return
	 */
	public String getUserId();

	/**
	 * Get public profile URL.
	 * 
	 * @return
	 */
	public String getPublicProfileUrl();

	/**
	 * Get the last time in milliseconds when profile picture was updated.
	 * 
	 * @return
	 */
	public long getProfilePictureLastModified();

	/**
	 * Indicate the user is valid or not.
	 * 
	 * @return
	 */
	public boolean getValid();

}
