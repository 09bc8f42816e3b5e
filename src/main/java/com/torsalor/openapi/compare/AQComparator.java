/*
 * Declares a comparer that takes either two AQServerObject values or two strings and returns an
 * AQDifferences result, with ignore-space and ignore-case switches.
 */
package com.torsalor.openapi.compare;

import com.torsalor.openapi.rdbms.AQServerObject;

public interface AQComparator {
	AQDifferences compare(AQServerObject object1,AQServerObject object2) throws Exception;
	AQDifferences compareText(String text1,String text2) throws Exception;
	void setIgnoreSpaces(boolean ignore);
	void setIgnoreCase(boolean ignore);
	AQCompareOptions getCompareOptions();
}
