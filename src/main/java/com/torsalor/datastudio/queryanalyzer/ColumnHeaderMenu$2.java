package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JTable;

class ColumnHeaderMenu$2 extends AbstractAction
{

	final JTable val$table;

	final int val$clickingColumn;

	final ColumnHeaderMenu this$0;

	ColumnHeaderMenu$2(ColumnHeaderMenu menu, String label, JTable table, int clickingColumn) {
		super(label);
		this.this$0 = menu;
		this.val$table = table;
		this.val$clickingColumn = clickingColumn;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final List<Integer> list = this.this$0.toColumnList(this.val$table.getSelectedColumns());
		if (!list.contains(this.val$clickingColumn))
		{
			list.add(this.val$clickingColumn);
		}
		ColumnHeaderMenu.selectColumns(this.val$table, list);
	}
}
