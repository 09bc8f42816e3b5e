/*
 * The sign-in data of a server connection: a user name, a password, and named extra properties
 * that can be read with a fallback value and can be set.
 */
package com.torsalor.aquacore.api.security;

/** The user, password and further properties a server connection signs in with. */
public interface ServerConnectionCredential {
	String getUserName();

	String getPassword();

	String getProperty(String propertyName, String defaultValue);

	void setProperty(String propertyName, String propertyValue);
}
