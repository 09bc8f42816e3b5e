/*
 * Declares a closeable sink that takes data as a single row, a whole data set, another reader, or
 * a plain Object.
 */
package com.torsalor.openapi.io;

import com.torsalor.openapi.data.AQDataRow;
import com.torsalor.openapi.data.AQDataSet;

import java.io.Closeable;
import java.io.IOException;

public interface AQDataWriter extends Closeable {
	public void write(AQDataRow row) throws Exception;
	public void write(AQDataReader reader) throws Exception;
	public void write(AQDataSet dataSet) throws Exception;
	/**
	 * Overloads resolve at compile time, so an AQDataRow held in an Object variable reaches this
	 * method, not write(AQDataRow).
	 */
	public void write(Object data) throws Exception;
	@Override
	public void close() throws IOException;
}
