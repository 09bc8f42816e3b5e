/*
 * Static shortcut that passes the flag and its enabled state to ChartSettings.configure.
 */
package com.torsalor.aquacore.open.chart;

public class FlagSetter {
	public static void apply(ChartSettings settings, boolean enabled, String flag) {
		settings.configure(enabled, flag);
	}
}
