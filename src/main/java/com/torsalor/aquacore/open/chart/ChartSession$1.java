/*
 * A session whose createSettings returns a new ChartSettings on every call; it keeps a reference
 * to its owning ChartSession.
 */
package com.torsalor.aquacore.open.chart;

class ChartSession$1 extends AbstractSession {
	final ChartSession session;
	
	ChartSession$1(ChartSession session) {
		this.session = session;
	}
	
	@Override
	protected ChartSettings createSettings() {
		return new ChartSettings();
	}
}
