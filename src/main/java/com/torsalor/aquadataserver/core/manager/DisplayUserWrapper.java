/*
 * Mutable holder of a user's id, user name, first name and last name, filled by callers and read
 * through getters; no field is checked, so any of them may be null.
 */
package com.torsalor.aquadataserver.core.manager;

/**
 * A user as the project's user list shows it.
 */
public class DisplayUserWrapper {

	private String userId;
	private String userName;
	private String firstName;
	private String lastName;

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }

	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }

	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
}
