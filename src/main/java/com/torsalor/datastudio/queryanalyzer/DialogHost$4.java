package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DialogHost$4 extends AbstractAction
{

	final DialogHost this$0;

	DialogHost$4(DialogHost dialog, String label)
	{
		super(label);
		this.this$0 = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		this.this$0.onOk();
	}
}
