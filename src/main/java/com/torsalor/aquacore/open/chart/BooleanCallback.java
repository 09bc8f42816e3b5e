/*
 * Declares a single-method callback that receives one boolean flag.
 */
package com.torsalor.aquacore.open.chart;

public interface BooleanCallback {

	void accept(boolean flag);
}
