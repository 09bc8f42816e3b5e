package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogHost$1 implements ActionListener
{

	final DialogHost this$0;

	DialogHost$1(DialogHost dialog)
	{
		super();
		this.this$0 = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		this.this$0.onOk();
	}
}
