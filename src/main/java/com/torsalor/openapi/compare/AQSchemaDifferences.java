/*
 * Declares a schema comparison result that sorts its items, reports whether anything changed,
 * writes an HTML report, and exposes its added, deleted, modified and unchanged items as
 * AQSchemaCompareItem arrays.
 */
package com.torsalor.openapi.compare;

public interface AQSchemaDifferences {	
	/**
	 * None of the add-sorting calls takes an argument, and neither does sort(), so the order that
	 * sort() applies is not passed to it and must come from calls made on the object beforehand;
	 * clearSorting resets those calls.
	 */
	void addSortingByTypeAscending();
	void addSortingByTypeDescending();
	void addSortingByNameAscending();
	void addSortingByNameDescending();
	void addSortingByResultAscending();
	void addSortingByResultDescending();
	void clearSorting();
	void sort();
	boolean hasChanges();
	void saveToHtml(String fileName) throws Exception;
	/**
	 * The longer overload exposes four report switches as booleans, while the one-argument form
	 * takes only the file name and leaves those switches to the implementation.
	 */
	void saveToHtml(String fileName,boolean generateSaveAs,boolean generateCompareSet,boolean showUnchangedObjects,boolean showSummaryReport) throws Exception;
	AQSchemaCompareItem[] getAddedItems();
	AQSchemaCompareItem[] getDeletedItems();
	AQSchemaCompareItem[] getModifiedItems();
	AQSchemaCompareItem[] getUnchangedItems();
	AQCompareOptions getCompareOptions();
}
