package com.torsalor.aquacore.open.chart;

import java.util.ArrayList;
import java.util.List;

/** The sessions open in one context; a session leaves it when disposed. */
public class SessionContext {
	private final List<AbstractSession> sessions = new ArrayList<AbstractSession>();

	public AbstractSession createSession() {
		AbstractSession session = new SessionContext$1(this);
		sessions.add(session);
		return session;
	}

	public List<AbstractSession> getSessions() {
		return sessions;
	}

	void remove(AbstractSession session) {
		sessions.remove(session);
	}
}
