package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ChartDataModel extends AbstractTableModel implements AQChartModel {
	private List<String> _columns = new ArrayList<String>();
	private List<List<Object>> rows = new ArrayList<List<Object>>();
	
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
		return new ArrayList<String>(_columns.subList(Math.min(1, _columns.size()), _columns.size()));
	}

	public int getCategoryCount() {
		return getRowCount();
	}

	public Object getCategory(int index) {
		return getValueAt(index, 0);
	}

	public Number getValue(int category, int series) {
		Object value = getValueAt(category, series + 1);
		if (value == null || value instanceof Number)
			return (Number) value;
		return Double.valueOf(value.toString());
	}
}
