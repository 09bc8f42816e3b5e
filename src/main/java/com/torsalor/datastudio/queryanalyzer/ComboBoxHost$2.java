package com.torsalor.datastudio.queryanalyzer;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class ComboBoxHost$2 implements PopupMenuListener
{

	final ComboBoxHost this$0;

	ComboBoxHost$2(ComboBoxHost host)
	{
		super();
		this.this$0 = host;
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		this.this$0.handleSelection();
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent e)
	{
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
	}
}
