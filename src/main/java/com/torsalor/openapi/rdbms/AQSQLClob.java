/*
 * Declares a character large object read by substring at long positions, searchable for a pattern
 * from a start position, writable by string, and freeable.
 */
package com.torsalor.openapi.rdbms;

public interface AQSQLClob {
	
	void free() throws Exception;
	
	long getLength() throws Exception;
	
	long position(String pattern, int start) throws Exception;
	
	String getSubString(long position, int length) throws Exception;
	
	int setString(long position, String str) throws Exception;
	
	int setString(long position, String str, int offset, int length) throws Exception;

}
