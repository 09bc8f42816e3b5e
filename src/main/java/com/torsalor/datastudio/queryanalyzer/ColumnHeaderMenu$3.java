/*
 * Menu action that copies the text fixed at construction to the system clipboard each time it is
 * triggered.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ColumnHeaderMenu$3 extends AbstractAction
{

	final String text;

	final ColumnHeaderMenu menu;

	ColumnHeaderMenu$3(ColumnHeaderMenu menu, String label, String text) {
		super(label);
		this.menu = menu;
		this.text = text;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final StringSelection stringSelection = new StringSelection(this.text);
		final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// No ClipboardOwner is passed, so this action is not notified when other content later
		// replaces the text.
		clipboard.setContents(stringSelection, null);
	}
}
