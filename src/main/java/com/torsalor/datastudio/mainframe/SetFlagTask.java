/*
 * Runnable that sets the static activated flag, which is shared by all ActivationGate instances.
 */
package com.torsalor.datastudio.mainframe;

class SetFlagTask implements Runnable {
	final ActivationGate gate;
	SetFlagTask(ActivationGate gate) {
		this.gate = gate;
	}

	public void run() {
		ActivationGate.activated = true;
	}
}
