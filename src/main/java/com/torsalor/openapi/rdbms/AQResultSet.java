/*
 * Declares a cursor over query rows: next advances one row and reports whether a row is there,
 * after which typed getters read the current row by column index or by column name. getRow returns
 * the whole row at once. Dates, times, timestamps and URLs come back as strings, while large
 * objects, arrays and row ids come back as the wrapper types declared alongside.
 */
package com.torsalor.openapi.rdbms;

import com.torsalor.openapi.data.AQColumnStructure;
import com.torsalor.openapi.data.AQDataRow;
import com.torsalor.openapi.io.AQDataReader;

import java.io.IOException;
import java.math.BigDecimal;

public interface AQResultSet extends AQDataReader {
	
	/**
	 * Describes the columns whose indexes and names the getters below accept.
	 */
	public AQColumnStructure getColumnStructure();
	
	/**
	 * Closes the data reader
	 */
	public void close() throws IOException;
	
	/**
	 * Every getter has an index form and a name form; primitive getters such as getInt cannot
	 * return null, so isNull is how a caller tells a missing value from a stored one.
	 */
	boolean isNull(int columnIndex) throws Exception;
	
	boolean isNull(String columnName) throws Exception;
	
	String getString(int columnIndex) throws Exception;
	
	String getString(String columnName) throws Exception;
	
	AQSQLArray getArray(int columnIndex) throws Exception;
	
	AQSQLArray getArray(String columnName) throws Exception;
	
	BigDecimal getBigDecimal(int columnIndex) throws Exception;
	
	BigDecimal getBigDecimal(String columnName) throws Exception;
	
	AQSQLBlob getBlob(int columnIndex) throws Exception;
	
	AQSQLBlob getBlob(String columnName) throws Exception;
	
	boolean getBoolean(int columnIndex) throws Exception;
	
	boolean getBoolean(String columnName) throws Exception;
	
	byte getByte(int columnIndex) throws Exception;
	
	byte getByte(String columnName) throws Exception;
	
	byte[] getBytes(int columnIndex) throws Exception;
	
	byte[] getBytes(String columnName) throws Exception;
	
	AQSQLClob getClob(int columnIndex) throws Exception;
	
	AQSQLClob getClob(String columnName) throws Exception;
	
	/**
	 * Returns a String rather than a date type; getTime and getTimestamp do the same.
	 */
	String getDate(int columnIndex) throws Exception;
	
	String getDate(String columnName) throws Exception;
	
	double getDouble(int columnIndex) throws Exception;
	
	double getDouble(String columnName) throws Exception;
	
	float getFloat(int columnIndex) throws Exception;
	
	float getFloat(String columnName) throws Exception;
	
	int getInt(int columnIndex) throws Exception;
	
  int getInt(String columnName) throws Exception;
  
	long getLong(int columnIndex) throws Exception;
	
	long getLong(String columnName) throws Exception;
	
	AQSQLNClob getNClob(int columnIndex) throws Exception;
	
	AQSQLNClob getNClob(String columnName) throws Exception;
	
	String getNString(int columnIndex) throws Exception;
	
	String getNString(String columnName) throws Exception;
	
	Object getObject(int columnIndex) throws Exception;
	
	Object getObject(String columnName) throws Exception;
	
	AQSQLRowId getRowId(int columnIndex) throws Exception;

	AQSQLRowId getRowId(String columnName) throws Exception;
	
	short getShort(int columnIndex) throws Exception;

	short getShort(String columnName) throws Exception;
	
	String getTime(int columnIndex) throws Exception;
	
	String getTime(String columnName) throws Exception;
	
	String getTimestamp(int columnIndex) throws Exception;
	
	String getTimestamp(String columnName) throws Exception;
	
	String getURL(int columnIndex) throws Exception;
	
	String getURL(String columnName) throws Exception;
	
	/**
	 * Moves the cursor down one row from its current position.
	 * @return true if the new current row is valid; false if there are no more rows
	 */
	public boolean next() throws Exception;
	
	/**
	 * Returns the entire current row as a data row.
	 */
	public AQDataRow getRow() throws Exception;
	
	/**
	 * Reports the cursor's current row as an int.
	 */
	public int getCurrentRow() throws Exception;
	
}
