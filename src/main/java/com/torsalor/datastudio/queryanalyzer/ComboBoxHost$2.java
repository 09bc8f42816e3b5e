/*
 * Popup listener that calls the host's handleSelection whenever the combo box popup is about to
 * close. It ignores popup opening and cancel events.
 */
package com.torsalor.datastudio.queryanalyzer;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class ComboBoxHost$2 implements PopupMenuListener
{

	final ComboBoxHost host;

	ComboBoxHost$2(ComboBoxHost host)
	{
		super();
		this.host = host;
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		this.host.handleSelection();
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
