/*
 * Keeps a set of named flags that are switched on or off.
 */
package com.torsalor.aquacore.open.chart;

import java.util.HashSet;
import java.util.Set;

/** The flags a chart session is configured with. */
public class ChartSettings {
	private final Set<String> flags = new HashSet<String>();

	public void configure(boolean enabled, String flag) {
		// Adding a flag twice, or removing one that is absent, changes nothing; a flag never set
		// reads as false.
		if (enabled)
			flags.add(flag);
		else
			flags.remove(flag);
	}

	public boolean isEnabled(String flag) {
		return flags.contains(flag);
	}
}
