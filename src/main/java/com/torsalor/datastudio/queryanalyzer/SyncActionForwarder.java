package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SyncActionForwarder extends AbstractAction
{

	final ActionHost owner;

	SyncActionForwarder(ActionHost chartPanel) {
		this.owner = chartPanel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		owner.performSyncAction();
	}
}
