/*
 * Passes the source Receiver itself, not any data taken from it, to the destination's handle
 * method.
 */
package com.torsalor.aquacore.open.chart;

public class ReceiverBridge {
	public static void forward(Receiver source, Receiver destination) {
		destination.handle(source);
	}
}
