/*
 * Declares an in-memory table of AQDataRow rows with column names. Rows come from an AQDataReader
 * or are added by hand, can be sorted by column, and are rendered as text or HTML or exported in
 * two Excel formats, either to a file or to a byte array.
 */
package com.torsalor.openapi.data;

import com.torsalor.openapi.chart.AQChart;
import com.torsalor.openapi.io.AQDataReader;

import java.text.Collator;
import java.util.Comparator;

public interface AQDataSet {
	/**
	 * Among the loaders, read, importData and append are the ones declared to throw Exception,
	 * while add and insert take an AQDataRow that is already built.
	 */
	void read(AQDataReader dataReader) throws Exception;
	AQDataReader getReader();
	AQColumnStructure getColumnStructure();
	void setColumnNames(String[] columnNames);
	String[] getColumnNames();
	void add(AQDataRow dataRow);
	void insert(int rowIndex,AQDataRow dataRow);
	/**
	 * The row-creating calls return the new AQDataRow. The WithValues forms use Java varargs, so
	 * an Object[] argument is spread into its elements as the values, and a call with no values
	 * passes an empty array.
	 */
	AQDataRow addRow();
	AQDataRow insertRow(int rowIndex);
	AQDataRow addRowWithValues(Object... values);
	AQDataRow insertRowWithValues(int rowIndex,Object... values);
	AQDataRow get(int rowIndex);
	AQDataRow remove(int rowIndex);
	void clear();
	int getRowCount();
	int getColumnCount();
	void importData(AQDataReader dataReader) throws Exception;
	void append(AQDataSet dataSet) throws Exception;
	/**
	 * The Comparator parameter is a raw type, so the compiler does not check it against the
	 * column's value type, and a mismatch only shows at run time.
	 */
	void sort(String columnName,boolean ascending);
	void sort(int columnIndex,boolean ascending);
	void sort(String columnName,boolean ascending,Comparator comparator);
	void sort(int columnIndex,boolean ascending,Comparator comparator);
	/**
	 * The sort() overload with no arguments gets no column or direction, so whatever it sorts by
	 * must come from per-column settings like these, made beforehand.
	 */
	void setSortingAscending(String columnName);
	void setSortingAscending(int columnIndex);
	void setSortingDescending(String columnName);
	void setSortingDescending(int columnIndex);
	void setSortingNone(String columnName);
	void setSortingNone(int columnIndex);
	boolean isSortingAscending(String columnName);
	boolean isSortingAscending(int columnIndex);
	boolean isSortingDescending(String columnName);
	boolean isSortingDescending(int columnIndex);
	boolean isSortingNone(String columnName);
	boolean isSortingNone(int columnIndex);
	void setSortingCollator(String columnName,Collator value);
	void setSortingCollator(int columnIndex,Collator value);
	void setSortingUseToString(String columnName,boolean value);
	void setSortingUseToString(int columnIndex,boolean value);
	void clearSorting();
	void sort();
	void saveAsExcel2003(String fileName) throws Exception;
	void saveAsExcel2003(String fileName,AQDataSetSettings settingsObject,AQChart chartObject) throws Exception;
	byte[] getAsExcel2003() throws Exception;
	byte[] getAsExcel2003(AQDataSetSettings settingsObject,AQChart chartObject) throws Exception;
	void saveAsExcel2007(String fileName) throws Exception;
	void saveAsExcel2007(String fileName,AQDataSetSettings settingsObject,AQChart chartObject) throws Exception;
	byte[] getAsExcel2007() throws Exception;
	byte[] getAsExcel2007(AQDataSetSettings settingsObject,AQChart chartObject) throws Exception;
	/**
	 * Cell values come back as Object, so callers must test or cast the type themselves.
	 */
	Object getValueAt(int rowIndex,int columnIndex);
	/**
	 * None of the render overloads here declares a checked exception, unlike the render methods of
	 * AQPivotDataSet.
	 */
	String renderText();
	String renderText(int columnWidth);
	String renderText(AQDataSetSettings settingsObject);
	String renderHtml();
	String renderHtml(AQDataSetSettings settingsObject);	
	String renderHtml(AQDataSetSettings settingsObject,AQChart chartObject);	
}
