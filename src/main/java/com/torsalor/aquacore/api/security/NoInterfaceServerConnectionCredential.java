/*
 * Has the same members as the interface-based credential but implements no interface. It returns
 * an empty user name and password and keeps named string values in a per-instance Properties
 * table.
 */
package com.torsalor.aquacore.api.security;

import java.util.Properties;

public class NoInterfaceServerConnectionCredential {

	private Properties properties = new Properties();

	public String getUserName() {
		return "";
	}

	public String getPassword() {
		return "";
	}

	public String getProperty(final String propertyName, final String defaultValue) {
		// A name that was never set yields defaultValue.
		return this.properties.getProperty(propertyName, defaultValue);
	}

	public void setProperty(final String propertyName, final String propertyValue) {
		this.properties.setProperty(propertyName, propertyValue);
	}
}
