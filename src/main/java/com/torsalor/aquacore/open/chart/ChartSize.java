/*
 * Read-only contract for a chart's integer width and height.
 */
package com.torsalor.aquacore.open.chart;

public interface ChartSize {
	int getWidth();
	int getHeight();
}
