package com.torsalor.aquadataserver.core.user;

/**
 * How a sign-in attempt ended, stored as its int value.
 */
public enum LoginStatus {

	SUCCESS(0);

	private final int intValue;

	private LoginStatus(int intValue) {
		this.intValue = intValue;
	}

	public int getIntValue() {
		return intValue;
	}
}
