/*
 * Implements ServerConnectionCredential with an empty user name and password. Named string
 * properties live in a per-instance Properties table that getProperty reads and setProperty
 * writes.
 */
package com.torsalor.aquacore.api.security;

import java.util.Properties;

public class DefaultServerConnectionCredential implements
		ServerConnectionCredential {
	/**
	 * Each credential has its own table, so a property set on one instance is not visible from
	 * another.
	 */
	private Properties properties = new Properties();

	@Override
	public String getUserName() {
		return "";
	}

	@Override
	public String getPassword() {
		return "";
	}

	@Override
	public String getProperty(final String propertyName, final String defaultValue) {
		// Returns defaultValue when the name was never set on this instance.
		return this.properties.getProperty(propertyName, defaultValue);
	}

	@Override
	public void setProperty(final String propertyName, final String propertyValue) {
		this.properties.setProperty(propertyName, propertyValue);
	}
}
