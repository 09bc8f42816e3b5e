/*
 * Declares a factory that hands out comparers for objects, schemas and files, and that can also
 * compare two named files directly.
 */
package com.torsalor.openapi.compare;

public interface AQCompareFactory {
	AQComparator newComparator();
	AQDifferences compare(String file1Name,String file2Name) throws Exception;
	AQSchemaComparator newSchemaComparator();
	AQFileComparator newFileComparator();
}
