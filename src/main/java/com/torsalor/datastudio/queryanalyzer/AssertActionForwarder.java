package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AssertActionForwarder extends AbstractAction
{

	final ActionHost owner;

	AssertActionForwarder(ActionHost chartPanel) {
		this.owner = chartPanel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		owner.performAssertAction();
	}
}
