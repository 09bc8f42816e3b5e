package com.torsalor.openapi.report;

import com.torsalor.openapi.chart.AQChart;
import com.torsalor.openapi.data.AQDataSet;
import com.torsalor.openapi.data.AQExcelSpreadsheet;
import com.torsalor.openapi.data.AQPivotDataSet;

/**Object to render reports using DataSet data.
 *
 */
public interface AQReport {
	
	/**Set formatting settings for the report.
	 * @param settings The report settings to format using.
	 */
	public void setSettings(AQReportSettings settings);
	
	/**Get the report formatting settings.
	 * @return The report format settings.
	 */
	public AQReportSettings getSettings();
	
	/**Add a DataSet to the report.
	 * @param ds The data set to add to the report.
	 * @param settings The format for the data set table.
	 */
	public void addDataSet(AQDataSet ds, AQReportDataSetSettings settings);
	
	/**Add a DataSet to the report.
	 * @param ds The data set to add to the report.
	 * @param settings The format for the data set table.
	 * @param chart The chart to graph the data set.
	 */
	public void addDataSet(AQDataSet ds, AQReportDataSetSettings settings, AQChart chart);
	
	/**Add a Pivot DataSet to the report.
	 * @param pDS The pivot data set to add to the report.
	 * @param settings The format for the pivot data set table.
	 */
	public void addDataSet(AQPivotDataSet pDS, AQReportDataSetSettings settings);
	
	/**Add a Pivot DataSet to the report.
	 * @param pDS The pivot data set to add to the report.
	 * @param settings The format for the pivot data set table.
	 * @param chart The chart to graph the data set.
	 */
	public void addDataSet(AQPivotDataSet pDS, AQReportDataSetSettings settings, AQChart chart);
	
	/**Render the report text.
	 * The format (TEXT/HTML) is determined by the 
	 * ReportSettings 'format' property.
	 * @return The report text.
	 * @exception Exception Unable to format the report.
	 */
	public String renderText() throws Exception;
	
	/**Render the report HTML.
	 * The format (TEXT/HTML) is determined by the 
	 * ReportSettings 'format' property.
	 * @return The report HTML text.
	 * @exception Exception Unable to format the report.
	 */
	public String renderHtml() throws Exception;
	
	/**Save the report text as an Excel 2003
	 * .XLS file.
	 * @param filePath The full .XLS file path to write
	 * @exception Exception Unable to create the Excel file.
	 */
	public void saveAsExcel2003(String filePath) throws Exception;

	/**Save the report text as an Excel 2007
	 * .XLSX file.
	 * @param filePath The full .XLSX file path to write
	 * @exception Exception Unable to create the Excel file.
	 */
	public void saveAsExcel2007(String filePath) throws Exception;
	
	/**Get the report text as an Excel 2003
	 * .XLS file as bytes.
	 * @return byte[] of an Excel 2003 file populated with
	 * information from the report.
	 * @exception Exception Unable to create the Excel file.
	 */
	public byte[] getAsExcel2003() throws Exception;

	/**Get the report text as an Excel 2007
	 * .XLSX file as bytes.
	 * @return byte[] of an Excel 2007 file populated with
	 * information from the report.
	 * @exception Exception Unable to create the Excel file.
	 */
	public byte[] getAsExcel2007() throws Exception;
	
	/**Save the report contents to an Excel spreadsheet.
	 * If provided an AQExcelSpreadsheet opened on an InputStream, 
	 * this method will add report sheets to the end of that 
	 * spreadsheet.
	 * @param sp An open Excel .XLS or .XLSX file.
	 * @exception Exception Unable to write the spreadsheet contents.
	 */
	public void saveTo(AQExcelSpreadsheet sp) throws Exception;
}
