/*
 * ActionListener that forwards each action event to the owning DialogHost's onCancel and does not
 * look at the event.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogHost$2 implements ActionListener
{

	final DialogHost dialog;

	DialogHost$2(DialogHost dialog)
	{
		super();
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		this.dialog.onCancel();
	}
}
