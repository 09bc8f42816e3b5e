/*
 * Holds a named chart part's on/off options beside their defaults; ChartEditorPanel toggles and
 * resets them and writes the labels option straight through getOptions.
 */
package com.torsalor.aquacore.open.chart;

import java.util.LinkedHashMap;
import java.util.Map;

/** A part of the chart (title, legend, data labels) with on/off options that start from defaults. */
public class ChartElement {
	private final String name;
	private final Map<String, Boolean> defaults = new LinkedHashMap<String, Boolean>();
	private final Map<String, Boolean> options = new LinkedHashMap<String, Boolean>();

	public ChartElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addOption(String option, boolean enabled) {
		defaults.put(option, Boolean.valueOf(enabled));
		options.put(option, Boolean.valueOf(enabled));
	}

	public Map<String, Boolean> getOptions() {
		// Returns the live map, not a copy; values put here bypass the defaults.
		return options;
	}

	public boolean isEnabled(String option) {
		// An unknown option, or one holding null, reads as false.
		return Boolean.TRUE.equals(options.get(option));
	}

	public void toggle(String option) {
		if (options.containsKey(option))
			options.put(option, Boolean.valueOf(!isEnabled(option)));
	}

	public void reset() {
		// Only the defaults are copied back, so an option put in through getOptions alone keeps
		// its value.
		options.putAll(defaults);
	}
}
