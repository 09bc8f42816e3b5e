/*
 * Declares a binary large object read and written at long positions, with a length query and a
 * free call.
 */
package com.torsalor.openapi.rdbms;

public interface AQSQLBlob {
	
	void free() throws Exception;
	
	byte[] getBytes(long position, int length) throws Exception;
	
	long getLength() throws Exception;
	
	int setBytes(long position, byte[] bytes) throws Exception;
	
	int setBytes(long position, byte[] bytes, int offset, int length) throws Exception;

}
