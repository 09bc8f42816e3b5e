/*
 * Swing action that sends each actionPerformed event to its ActionHost's performSyncAction and
 * does not inspect the event object.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SyncActionForwarder extends AbstractAction
{

	final ActionHost owner;

	SyncActionForwarder(ActionHost owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		owner.performSyncAction();
	}
}
