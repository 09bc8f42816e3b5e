package com.torsalor.datastudio.queryanalyzer;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ColumnHeaderMenu$3 extends AbstractAction
{

	final String val$text;

	final ColumnHeaderMenu this$0;

	ColumnHeaderMenu$3(ColumnHeaderMenu menu, String label, String val$text) {
		super(label);
		this.this$0 = menu;
		this.val$text = val$text;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final StringSelection stringSelection = new StringSelection(this.val$text);
		final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		clipboard.setContents(stringSelection, null);
	}
}
