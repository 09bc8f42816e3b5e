/*
 * Declares a closeable byte writer whose target path is set through setFile.
 */
package com.torsalor.openapi.io;

import java.io.Closeable;

public interface AQFileWriter extends Closeable {
	public void setFile(String path);
	public void write(int b) throws Exception;
	public void write(byte[] bytes) throws Exception;
}
