/*
 * Swing action that passes every actionPerformed event to its ActionHost's performPrimaryAction
 * and ignores the event object itself.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ActionForwarder extends AbstractAction
{

	final ActionHost owner;

	ActionForwarder(ActionHost owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		owner.performPrimaryAction();
	}
}
