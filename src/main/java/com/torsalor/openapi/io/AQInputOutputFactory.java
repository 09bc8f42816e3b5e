/*
 * Creates readers and writers for text files, strings, spreadsheets, HTML, XML, HTTP logs and raw
 * files, and writes bytes or text straight to a path.
 */
package com.torsalor.openapi.io;

public interface AQInputOutputFactory {
	public AQTextFileReader newTextReader();
	public AQTextStringReader newStringReader();
	public AQExcelReader newExcelReader();
	public AQTextFileWriter newTextWriter();
	public AQTextStringWriter newStringWriter();
	public AQExcelWriter newExcelWriter();
	/**
	 * Returns the same AQExcelWriter type as newExcelWriter, so the two can't be told apart by
	 * static type.
	 */
	public AQExcelWriter newExcel2007Writer();
	public AQHtmlWriter newHtmlWriter();
	public AQHttpLogReader newHttpLogReader();
	public AQXmlWriter newXmlWriter();
	public AQFileWriter newFileWriter();
	public void saveToFile(String path, byte[] data) throws Exception;
	public void saveToFile(String path, String text) throws Exception;
	public void saveToFile(String path, String text, String encoding) throws Exception;
}
