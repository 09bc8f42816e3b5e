/*
 * Declares a closeable source of tabular data, read one AQDataRow at a time through readNextRow or
 * all at once as an AQDataSet, with its AQColumnStructure.
 */
package com.torsalor.openapi.io;

import com.torsalor.openapi.data.AQColumnStructure;
import com.torsalor.openapi.data.AQDataRow;
import com.torsalor.openapi.data.AQDataSet;

import java.io.Closeable;
import java.io.IOException;

public interface AQDataReader extends Closeable {
	public AQDataRow readNextRow() throws Exception;
	@Override
	public void close() throws IOException;
	public AQDataSet read() throws Exception;
	public AQColumnStructure getColumnStructure();
}
