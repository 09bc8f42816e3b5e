/*
 * Declares a single dispose method that takes no arguments and returns nothing.
 */
package com.torsalor.aquacore.open.chart;

public interface Disposable {

	void dispose();
}
