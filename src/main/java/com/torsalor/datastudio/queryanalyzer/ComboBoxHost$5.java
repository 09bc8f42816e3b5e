package com.torsalor.datastudio.queryanalyzer;

/**
 * Runnable that gives keyboard focus to the host's editor field, as the field stands when run is
 * called.
 */
class ComboBoxHost$5 implements Runnable
{

	final ComboBoxHost host;

	ComboBoxHost$5(ComboBoxHost host)
	{
		super();
		this.host = host;
	}

	@Override
	public void run()
	{
		this.host.editor.requestFocus();
	}
}
