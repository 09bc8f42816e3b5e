/*
 * Menu action that adds the clicked column to the table's current column selection and applies the
 * result through ColumnHeaderMenu.selectColumns.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JTable;

class ColumnHeaderMenu$2 extends AbstractAction
{

	final JTable table;

	final int clickingColumn;

	final ColumnHeaderMenu menu;

	ColumnHeaderMenu$2(ColumnHeaderMenu menu, String label, JTable table, int clickingColumn) {
		super(label);
		this.menu = menu;
		this.table = table;
		this.clickingColumn = clickingColumn;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final List<Integer> list = this.menu.toColumnList(this.table.getSelectedColumns());
		// This check keeps the clicked column from being listed twice. For example, with [1,3]
		// selected, clicking 3 leaves [1,3], while clicking 5 gives [1,3,5].
		if (!list.contains(this.clickingColumn))
		{
			list.add(this.clickingColumn);
		}
		ColumnHeaderMenu.selectColumns(this.table, list);
	}
}
