package com.torsalor.aquacore.open.chart;

public interface RangeSelectionListener {
	void rangeSelected(Integer start, Integer end);
}
