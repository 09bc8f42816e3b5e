package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.grid.TableColumnChooserDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;

class ColumnHeaderMenu$1 extends AbstractAction
{

	final JTable val$table;

	final ColumnHeaderMenu this$0;

	ColumnHeaderMenu$1(ColumnHeaderMenu menu, String label, JTable table) {
		super(label);
		this.this$0 = menu;
		this.val$table = table;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final TableColumnChooserDialog chooser = this.this$0.createColumnChooserDialog(this.val$table);
		if (chooser != null)
		{
			chooser.setVisible(true);
		}
	}
}
