package app.common.lib.util.support;

import java.util.Date;

/**
 * Holds a user's security credentials.
 * 
 */
public interface UserCredentials {

	/**
	 * This gets the primary user login identity.
	 */
	public String getUserId();

	/**
	 * Returns the user's password.
	 */
	String getPassword();

	/**
	 * Returns the date of the most recent password change.
	 */
	Date getLastPasswordChangeDate();

	/**
	 * Returns true if the password must be changed.
	 */
	public boolean isPasswordChangeRequired();
}
