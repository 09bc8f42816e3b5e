/*
 * Extends the data writer with worksheet choice, header and null-string settings, row skipping,
 * column sizing and pivot tables, with output as bytes or to a file.
 */
package com.torsalor.openapi.io;

import com.torsalor.openapi.data.AQPivotDataSet;

import java.io.IOException;

public interface AQExcelWriter extends AQDataWriter {
	public void setCurrentWorksheet(String name);
	public void setFirstLineContainsColumnNames(boolean value);
	public void setNullString(String nullString);
	public void skip();
	public void skip(int count);
	public void setColumnWidth(int column, float width);
	public void setAutoResize(boolean autoResize);
	/**
	 * Only insertPivotTable and the two save methods declare Exception; the setters and skip calls
	 * don't.
	 */
	public void insertPivotTable(AQPivotDataSet pivotDataSet) throws Exception;
	public byte[] saveToByteArray() throws Exception;
	public void saveToFile(String path) throws Exception;
	@Override
	public void close() throws IOException;
}
