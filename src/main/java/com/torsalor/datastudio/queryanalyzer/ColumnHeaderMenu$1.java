/*
 * Menu action that asks its ColumnHeaderMenu to build a column chooser dialog for the stored table
 * and then shows it.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.grid.TableColumnChooserDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;

class ColumnHeaderMenu$1 extends AbstractAction
{

	final JTable table;

	final ColumnHeaderMenu menu;

	ColumnHeaderMenu$1(ColumnHeaderMenu menu, String label, JTable table) {
		super(label);
		this.menu = menu;
		this.table = table;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final TableColumnChooserDialog chooser = this.menu.createColumnChooserDialog(this.table);
		// If the menu returns null, nothing is shown and the menu item has no effect.
		if (chooser != null)
		{
			chooser.setVisible(true);
		}
	}
}
