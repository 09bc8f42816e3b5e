package com.torsalor.datastudio.queryanalyzer;

class ComboBoxHost$5 implements Runnable
{

	final ComboBoxHost this$0;

	ComboBoxHost$5(ComboBoxHost host)
	{
		super();
		this.this$0 = host;
	}

	@Override
	public void run()
	{
		this.this$0.editor.requestFocus();
	}
}
