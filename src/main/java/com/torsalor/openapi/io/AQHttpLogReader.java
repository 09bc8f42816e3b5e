/*
 * A data reader set up with a log file path, a log format, and whether the first line holds column
 * names.
 */
package com.torsalor.openapi.io;

import com.torsalor.openapi.data.AQDataSet;

public interface AQHttpLogReader extends AQDataReader {
	public void setFile(String path);
	public void setLogFormat(String logFormat);
	public void setFirstLineContainsColumnNames(boolean value);
	@Override
	public AQDataSet read() throws Exception;
}
