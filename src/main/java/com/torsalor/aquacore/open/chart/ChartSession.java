/*
 * Owns one script session for a chart dialog and passes flag changes on to that session's
 * settings.
 */
package com.torsalor.aquacore.open.chart;

/** The session of a chart dialog: its script session, with chart settings. */
public class ChartSession {
	private final AbstractSession session = new ChartSession$1(this);

	public AbstractSession getSession() {
		return session;
	}

	public void setFlag(boolean enabled, String flag) {
		FlagSetter.apply(session.getSettings(), enabled, flag);
	}
}
