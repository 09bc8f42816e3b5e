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
	public ColumnAcceptingDialog(JFrame chartFrame, Component chart, ActionListener okAction, ArrayList comparators, boolean ignoreInstrument, String chartType, boolean i_exclude_na)
	{
		super(chartFrame, chart, okAction, comparators, ignoreInstrument, chartType, i_exclude_na);
	}

	@Override
	protected void acceptVisitor(ChartPanel v) {
		v.visit(this);
	}

	@Override
	public boolean accepts(JTable targetTable) {
		boolean accepted = false;
		if (targetTable != null) {
			int col = targetTable.getSelectedColumn();
			int modelColumnIndex = -1;
			try {
				modelColumnIndex = targetTable.convertColumnIndexToModel(col);
			}
			catch (Throwable ex_ignore_me) {
			}
					
			accepted = isTargetColumn(modelColumnIndex);
		}
		return accepted;
	}
	
	protected boolean isTargetColumn(int modelColumnIndex) {
		return modelColumnIndex == 4;
	}
}
