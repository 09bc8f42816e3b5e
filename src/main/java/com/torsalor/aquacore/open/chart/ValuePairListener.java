/*
 * Callback whose onChange receives an item and a value, both as boxed Integer.
 */
package com.torsalor.aquacore.open.chart;

public interface ValuePairListener {

	void onChange(Integer item, Integer value);
}
