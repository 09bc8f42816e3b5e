/*
 * Labelled Swing action that calls the owning DialogHost's onCancel. Being an Action, it can be
 * bound to buttons or key strokes.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DialogHost$3 extends AbstractAction
{

	final DialogHost dialog;

	DialogHost$3(DialogHost dialog, String label)
	{
		super(label);
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		this.dialog.onCancel();
	}
}
