package com.torsalor.aquacore.open.chart;

public interface CellSelectionListener {
	void cellSelected(Integer row, Integer column);
}
