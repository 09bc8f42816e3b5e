package com.torsalor.aquacore.open.chart;

public interface Receiver {
	void handle(Receiver source);
}
