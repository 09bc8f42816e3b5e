/*
 * Declares a writable workbook with named worksheets, a current worksheet, a row and column
 * position, cell setters, bulk inserts from data sets, readers, rows and pivot data sets, and
 * saving with or without a file name.
 */
package com.torsalor.openapi.data;

import com.torsalor.openapi.io.AQDataReader;

public interface AQExcelSpreadsheet {
	void setCell(int rowIndex,int columnIndex,Object cellValue);
	/**
	 * Unlike the three-argument form, this setCell takes no row or column, so the cell it writes
	 * is not named in the call.
	 */
	void setCell(Object cellValue);
	void setCurrentWorksheet(String value);
	String getCurrentWorksheet();
	void setRow(int value);
	int getRow();
	void nextRow();
	void setColumn(int value);
	int getColumn();
	void insertPivotTable(AQPivotDataSet pivotDataSet) throws Exception;
	void insert(AQDataSet dataSet,boolean useStyles) throws Exception;
	void insert(AQDataReader dataReader,boolean useStyles) throws Exception;
	void insert(AQDataRow dataRow);
	void clear();
	void setAutoResize(boolean value);
	void save() throws Exception;
	void save(String fileName) throws Exception;
	String[] getWorksheetNames();
	void setWorksheetName(int index,String name);
	void addWorksheet(String name);
	void removeWorksheet(int sheetIndex);	
}
