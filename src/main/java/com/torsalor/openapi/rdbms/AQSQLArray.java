package com.torsalor.openapi.rdbms;

/**
 * A SQL array value exposed only through its base type name. free releases what it holds.
 */
public interface AQSQLArray {
	
	public String getBaseTypeName() throws Exception;
	
	/**
	 * Releases the resources held by this array-like object
	 */
	public void free() throws Exception;
	
}
