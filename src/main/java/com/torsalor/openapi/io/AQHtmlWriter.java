/*
 * Extends the data writer with a page title, an embedded stylesheet, table, row and cell styles,
 * and free text and links. It produces HTML as a String through toHtml, or as a file saved with or
 * without an explicit encoding.
 */
package com.torsalor.openapi.io;

import java.io.IOException;

public interface AQHtmlWriter extends AQDataWriter {
	public void setTitle(String title);
	public void setEmbeddedStyleSheet(String styleSheet);
	public void setTableStyle(String style);
	public void setRowStyle(String style);
	public void setCellStyle(String style);
	public void writeText(String text) throws Exception;
	public void writeLink(String url, String text) throws Exception;
	public String toHtml();
	public void saveToFile(String path) throws Exception;
	public void saveToFile(String path, String encoding) throws Exception;
	@Override
	public void close() throws IOException;
}
