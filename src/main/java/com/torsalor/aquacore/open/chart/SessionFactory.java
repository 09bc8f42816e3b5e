package com.torsalor.aquacore.open.chart;

/** Makes sessions that each stand in a context of their own. */
public class SessionFactory {

	public AbstractSession createSession() {
		return new SessionFactory$1(this);
	}
}
