/*
 * Holds a read-only grid of rows under named columns and exposes it both as a Swing table model
 * and as a chart model, with rows as categories and later columns as series. fromTable copies a
 * source table into it, keeping the first column as text and only those columns whose every value
 * parses as a number. Each addColumn or addRow fires a full data-changed event.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class ChartDataModel extends AbstractTableModel implements AQChartModel {
	private List<String> _columns = new ArrayList<String>();
	private List<List<Object>> rows = new ArrayList<List<Object>>();
	
	/**
	 * The chart data of a table: its first column as text, then each column whose values are all
	 * numbers (or read as numbers).
	 */
	public static ChartDataModel fromTable(TableModel table) {
		ChartDataModel model = new ChartDataModel();
		List<Integer> numeric = new ArrayList<Integer>();
		for (int c = 1; c < table.getColumnCount(); c++) {
			boolean isNumber = true;
			for (int r = 0; r < table.getRowCount() && isNumber; r++)
				isNumber = toNumber(table.getValueAt(r, c)) != null || table.getValueAt(r, c) == null;
			if (isNumber)
				numeric.add(Integer.valueOf(c));
		}
		if (table.getColumnCount() > 0)
			model.addColumn(table.getColumnName(0));
		for (Integer c : numeric)
			model.addColumn(table.getColumnName(c.intValue()));
		for (int r = 0; r < table.getRowCount(); r++) {
			List<Object> row = new ArrayList<Object>();
			// String.valueOf turns a null label into the text "null".
			row.add(String.valueOf(table.getValueAt(r, 0)));
			for (Integer c : numeric)
				row.add(toNumber(table.getValueAt(r, c.intValue())));
			model.addRow(row);
		}
		return model;
	}

	private static Number toNumber(Object value) {
		if (value instanceof Number)
			return (Number) value;
		try {
			// Surrounding whitespace is trimmed before parsing, and text that is not a number
			// yields null instead of an exception.
			return value != null ? Double.valueOf(value.toString().trim()) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public void addColumn(String name) {
		_columns.add(name);
		fireTableDataChanged();
	}
	
	public void addRow(List<Object> values) {
		rows.add(values);
		fireTableDataChanged();
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if( columnIndex==0 )
			return String.class;
		
		return Number.class;
	}

	@Override
	public int getColumnCount() {
		return _columns.size();
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _columns.get(columnIndex);
	}

	@Override
	public int getRowCount() {
		return rows.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return rows.get(rowIndex).get(columnIndex);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
	}

	// As a chart model: the rows are the categories, the columns after the first the series.
	public List<String> getSeries() {
		// The min guard keeps subList valid with zero columns, so the result is then an empty
		// list. The copy means edits to the result leave the column list unchanged.
		return new ArrayList<String>(_columns.subList(Math.min(1, _columns.size()), _columns.size()));
	}

	public int getCategoryCount() {
		return getRowCount();
	}

	public Object getCategory(int index) {
		return getValueAt(index, 0);
	}

	public Number getValue(int category, int series) {
		// Series index 0 is table column 1, because column 0 holds the categories.
		Object value = getValueAt(category, series + 1);
		return toNumber(value);
	}
}
