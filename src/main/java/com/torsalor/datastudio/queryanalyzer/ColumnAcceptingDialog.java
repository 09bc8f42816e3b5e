/*
 * Dialog built on BaseAnalyzerDialog that accepts a JTable only when the table's selected column
 * maps to model column 4. Through acceptVisitor it hands itself to a ChartPanel visitor.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Dialog that accepts a table whose selected column is the target column.
 */
public class ColumnAcceptingDialog extends BaseAnalyzerDialog implements ColumnAcceptor
{
	
	/**
	 * Creates the dialog.
	 */
	public ColumnAcceptingDialog(JFrame frame, Component chart, ActionListener okAction, ArrayList choices, boolean fixedCategories, String title, boolean excludeEmpty)
	{
		super(frame, chart, okAction, choices, fixedCategories, title, excludeEmpty);
	}

	@Override
	protected void acceptVisitor(ChartPanel v) {
		v.visit(this);
	}

	@Override
	public boolean accepts(JTable targetTable) {
		boolean accepted = false;
		// A null table is never accepted.
		if (targetTable != null) {
			int col = targetTable.getSelectedColumn();
			int modelColumnIndex = -1;
			// Any Throwable from the conversion is swallowed and the index stays at -1, which
			// isTargetColumn rejects.
			try {
				modelColumnIndex = targetTable.convertColumnIndexToModel(col);
			}
			catch (Throwable ex_ignore_me) {
			}
					
			accepted = isTargetColumn(modelColumnIndex);
		}
		return accepted;
	}
	
	/**
	 * Because accepts first converts the view index to a model index, the match still holds after
	 * the user reorders the columns.
	 */
	protected boolean isTargetColumn(int modelColumnIndex) {
		return modelColumnIndex == 4;
	}
}
