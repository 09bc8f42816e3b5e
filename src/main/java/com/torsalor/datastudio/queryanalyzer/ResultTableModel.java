/*
 * Read-only table model over a list of row lists, whose four columns come from one static column
 * model shared by all instances. getValueAt indexes the outer list by row and each inner list by
 * column. The column count and names come from the shared model, and every column reports String
 * as its class.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.common.i18n.LocalizedMessages;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ResultTableModel extends DefaultTableModel {
	/**
	 * Built once in the static block; getColumnModel returns this same instance, so changing it
	 * affects every model.
	 */
	private static final DefaultTableColumnModel columnModel = new DefaultTableColumnModel();

	static {
		// Columns are added in display order with preferred widths of 20, 40, 40 and 200.
		TableColumn column = new TableColumn();
        // The first three headers come from LocalizedMessages with two decoded arguments each; the
        // fourth header uses a decoded value directly.
        column.setHeaderValue(LocalizedMessages.get(decodeString("", 62879), decodeString("", 35104)));
		column.setPreferredWidth(20);
		columnModel.addColumn(column);

		column = new TableColumn();
        column.setHeaderValue(LocalizedMessages.get(decodeString("", 46583), decodeString("", 51953)));
		column.setPreferredWidth(40);
		columnModel.addColumn(column);

		column = new TableColumn();
        column.setHeaderValue(LocalizedMessages.get(decodeString("", 211), decodeString("", 34262)));
		column.setPreferredWidth(40);
		columnModel.addColumn(column);

		column = new TableColumn();
        column.setHeaderValue(decodeString("", 15199));
		column.setPreferredWidth(200);
		columnModel.addColumn(column);

	}

	private ArrayList rows = null;

	public ResultTableModel(ArrayList rows) {
		super();
		this.rows = rows;
	}

	@Override
	public int getRowCount() {
		// A null row list reads as an empty table.
		if (rows == null) {
			return 0;
		}

		return rows.size();
	}

	@Override
	public Class getColumnClass(int colIdx) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return columnModel.getColumnCount();
	}

	@Override
	public String getColumnName(int columnIndex) {
		return (String) columnModel.getColumn(columnIndex).getHeaderValue();
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rows == null) {
			return "";
		}
		// Each row list needs an entry for every column index asked for, or the get call fails.
		ArrayList row = (ArrayList) rows.get(rowIndex);
		return row.get(columnIndex);
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	}

	public void clear() {
	}

	public void insertRow(int index) {
	}

	public void deleteRow(int index) {
	}

	public ArrayList getRows() {
		return rows;
	}

	public TableColumnModel getColumnModel() {
		return columnModel;
	}

    /**
     * Reads the input in groups of four characters. The first character of each group is a key,
     * and each of the next three becomes base minus key minus that character. That is why the
     * builder's capacity is three quarters of the input length.
     */
    private static String decodeString(String encoded, int base) {
        String result = "";
        if (encoded.length() > 0) {
            // Resolve characters
            char[] chars = encoded.toCharArray();

            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char head = 0;
            for (int i = 0; i < chars.length; i++) {
                if ((i & 3) == 0) {
                    head = chars[i];
                } else {
                    sb.append((char) (base - head - chars[i]));
                }
            }
            result = sb.toString();
        }
        return result;
    }

}
