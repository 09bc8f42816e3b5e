/*
 * Action that carries a label and an icon for display in menus or toolbars and forwards each event
 * to the host's goNext.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class NextIconActionForwarder extends AbstractAction
{

	final ActionHost owner;

	NextIconActionForwarder(ActionHost owner, String label, Icon icon) {
		super(label, icon);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		owner.goNext();
	}
}
