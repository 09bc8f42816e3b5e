/*
 * Declares a set of rendering options for data-set text, HTML and Excel output: divider strings
 * and gaps, which parts to show, title and footer, row numbering, column headers, custom dividers,
 * hidden columns, value formats, HTML links and styles, charts, percentages, alternate row colors,
 * page size and column width. Many column-level options come in both an index-keyed and a
 * name-keyed form, and nothing in this interface links a column name to an index.
 */
package com.torsalor.openapi.data;

import java.util.List;

public interface AQDataSetSettings {
	/**
	 * Each of the six divider strings has its own setter and getter, and three of them (title,
	 * header and footer) also have a matching show switch further down.
	 */
	void setTitleDivider(String value);
	String getTitleDivider();
	void setHeaderDivider(String value);
	String getHeaderDivider();
	void setRowDivider(String value);
	String getRowDivider();
	void setColumnDivider(String value);
	String getColumnDivider();
	void setFooterDivider(String value);
	String getFooterDivider();
	void setColumnGapDivider(String value);
	String getColumnGapDivider();
	/**
	 * The column gap is a whole number and is kept apart from the column-gap divider string above.
	 */
	void setColumnGap(int value);
	int getColumnGap();
	void setShowTitle(boolean value);
	boolean isShowTitle();
	void setShowTitleDivider(boolean value);
	boolean isShowTitleDivider();
	void setShowReportTime(boolean value);
	boolean isShowReportTime();
	void setShowHeader(boolean value);
	boolean isShowHeader();
	void setShowHeaderDivider(boolean value);
	boolean isShowHeaderDivider();
	void setShowFooter(boolean value);
	boolean isShowFooter();
	void setShowFooterDivider(boolean value);
	boolean isShowFooterDivider();
	void setShowRowNumber(boolean value);
	boolean isShowRowNumber();
	/**
	 * The title and footer texts are plain strings, held apart from the isShowTitle and
	 * isShowFooter switches.
	 */
	void setTitle(String value);
	String getTitle();	
	void setFooter(String value);
	String getFooter();
	void setLineCount(int value);
	int getLineCount();	
	/**
	 * Row numbering takes a header string and a start index, and setShowAdjustedRowNumberHeader is
	 * a switch separate from setShowRowNumber.
	 */
	void setRowNumberHeader(String value);
	String getRowNumberHeader();
	void setRowNumberStartRowIndex(int value);
	int getRowNumberStartRowIndex();
	void setShowAdjustedRowNumberHeader(boolean value);
	boolean isShowAdjustedRowNumberHeader();
	/**
	 * Headers set by index and headers set by name each have their own clear, and
	 * clearColumnHeaders is a third clear that takes no argument.
	 */
	void clearColumnHeaders();
	void clearColumnHeaderIndexes();
	void setColumnHeader(int columnIndex,String text);
	void setColumnHeaders(String[] text);
	String getColumnHeader(int columnIndex);
	void clearColumnHeaderNames();
	void setColumnHeader(String columnName,String text);
	/**
	 * The name-keyed array form takes two arrays, names and texts, and nothing in the signature
	 * ties their lengths together.
	 */
	void setColumnHeaders(String[] columnNames,String[] text);
	String getColumnHeader(String columnName);
	/**
	 * Custom row dividers carry text for a row position, whereas the divider locations below only
	 * mark positions; both are keyed by values named afterRowIndex.
	 */
	void clearCustomRowDividers();
	void addCustomRowDivider(int afterRowIndex,String text);
	String getCustomRowDivider(int rowIndex);
	void removeCustomRowDivider(int afterRowIndex);
	void clearCustomRowDividerLocations();
	boolean isCustomRowDividerLocation(int afterRowIndex);
	void addCustomRowDividerLocation(int afterRowIndex);
	void addCustomRowDividerLocations(int[] afterRowIndexes);
	void removeCustomRowDividerLocation(int afterRowIndex);
	void removeCustomRowDividerLocations(int[] afterRowIndexes);	
	/**
	 * Column divider locations are keyed by column index alone.
	 */
	void clearCustomColumnDividerLocations();
	boolean isCustomColumnDividerLocation(int afterColumnIndex);
	void addCustomColumnDividerLocation(int afterColumnIndex);
	void addCustomColumnDividerLocations(int[] afterColumnIndexes);
	void removeCustomColumnDividerLocation(int afterColumnIndex);
	void removeCustomColumnDividerLocations(int[] afterColumnIndexes);	
	/**
	 * Hidden columns are tracked by index and by name, each with its own clear and its own list
	 * getter, and clearHiddenColumns is a third clear that takes no argument.
	 */
	void clearHiddenColumns();
	void clearHiddenColumnIndexes();
	boolean isHiddenColumn(int columnIndex);
	void hideColumn(int columnIndex);
	void hideColumnsByIndex(int[] columnIndexes);
	void showColumn(int columnIndex);
	void showColumnsByIndex(int[] columnIndexes);
	/**
	 * The indexes come back as List<Integer>, so using == on two elements compares Integer objects
	 * rather than their values.
	 */
	List<Integer> getHiddenColumnIndexes();
	void clearHiddenColumnNames();
	boolean isHiddenColumn(String columnName);
	void hideColumn(String columnName);
	void hideColumnsByName(String[] columnNames);
	void showColumn(String columnName);
	void showColumnsByName(String[] columnNames);
	List<String> getHiddenColumnNames();
	/**
	 * The numeric, date, date-time and time formats each have three setters (a pattern string,
	 * Default and None) plus an isNone query, and only the pattern setter is declared to throw
	 * Exception.
	 */
	void setNumericFormat(String value) throws Exception;
	void setNumericFormatDefault();
    void setNumericFormatNone();	
	String getNumericFormat();
	boolean isNumericFormatNone();
	void setDateFormat(String value) throws Exception;
	void setDateFormatDefault();
    void setDateFormatNone();		
	String getDateFormat();
	boolean isDateFormatNone();
	void setDateTimeFormat(String value) throws Exception;
	void setDateTimeFormatDefault();
    void setDateTimeFormatNone();		
	String getDateTimeFormat();
	boolean isDateTimeFormatNone();
	void setTimeFormat(String value) throws Exception;	
	void setTimeFormatDefault();
    void setTimeFormatNone();	
	String getTimeFormat();
	boolean isTimeFormatNone();	
	/**
	 * The percent format is set only through a pattern string, and that setter may throw
	 * Exception.
	 */
	void setPercentFormat(String value) throws Exception;
	String getPercentFormat();
	/**
	 * The per-column format methods repeat the same three-setter layout, keyed here by column
	 * name.
	 */
	void setColumnNumericFormat(String columnName,String value) throws Exception;
	void setColumnNumericFormatDefault(String columnName);
    void setColumnNumericFormatNone(String columnName);	
	String getColumnNumericFormat(String columnName);
	boolean isColumnNumericFormatNone(String columnName);
	void setColumnDateFormat(String columnName,String value) throws Exception;
	void setColumnDateFormatDefault(String columnName);
    void setColumnDateFormatNone(String columnName);	
	String getColumnDateFormat(String columnName);
	boolean isColumnDateFormatNone(String columnName);
	void setColumnDateTimeFormat(String columnName,String value) throws Exception;
	void setColumnDateTimeFormatDefault(String columnName);
    void setColumnDateTimeFormatNone(String columnName);	
	String getColumnDateTimeFormat(String columnName);
	boolean isColumnDateTimeFormatNone(String columnName);
	void setColumnTimeFormat(String columnName,String value) throws Exception;		
	void setColumnTimeFormatDefault(String columnName);
    void setColumnTimeFormatNone(String columnName);	
	String getColumnTimeFormat(String columnName);	
	boolean isColumnTimeFormatNone(String columnName);
	/**
	 * The same per-column set is repeated again, keyed by column index.
	 */
	void setColumnNumericFormat(int columnIndex,String value) throws Exception;
	void setColumnNumericFormatDefault(int columnIndex);
    void setColumnNumericFormatNone(int columnIndex);	
	String getColumnNumericFormat(int columnIndex);
	boolean isColumnNumericFormatNone(int columnIndex);
	void setColumnDateFormat(int columnIndex,String value) throws Exception;
	void setColumnDateFormatDefault(int columnIndex);
    void setColumnDateFormatNone(int columnIndex);	
	String getColumnDateFormat(int columnIndex);
	boolean isColumnDateFormatNone(int columnIndex);
	void setColumnDateTimeFormat(int columnIndex,String value) throws Exception;
	void setColumnDateTimeFormatDefault(int columnIndex);
    void setColumnDateTimeFormatNone(int columnIndex);	
	String getColumnDateTimeFormat(int columnIndex);
	boolean isColumnDateTimeFormatNone(int columnIndex);
	void setColumnTimeFormat(int columnIndex,String value) throws Exception;		
	void setColumnTimeFormatDefault(int columnIndex);
    void setColumnTimeFormatNone(int columnIndex);	
	String getColumnTimeFormat(int columnIndex);
	boolean isColumnTimeFormatNone(int columnIndex);
	/**
	 * HTML header links, data links and header sort links each have index-keyed and name-keyed
	 * entries with single, array and remove forms, plus one combined clear and separate clears for
	 * indexes and for names.
	 */
	void clearHtmlHeaderLinks();
	void clearHtmlHeaderLinkIndexes();
	void addHtmlHeaderLink(int columnIndex, String link);
	/**
	 * The ByIndexes form takes an index array and a link array side by side, and the signature
	 * does not tie their lengths together.
	 */
	void addHtmlHeaderLinkByIndexes(int[] columnIndexes, String[] links);
	void removeHtmlHeaderLink(int columnIndex);
	String getHtmlHeaderLink(int columnIndex);
	void clearHtmlHeaderLinkNames();
	void addHtmlHeaderLink(String columnName, String link);
	void addHtmlHeaderLinkByNames(String[] columnNames, String[] links);
	void removeHtmlHeaderLink(String columnName);
	String getHtmlHeaderLink(String columnName);
	void clearHtmlDataLinks();
	void clearHtmlDataLinkIndexes();
	void addHtmlDataLink(int columnIndex, String link);
	void addHtmlDataLinkByIndexes(int[] columnIndexes, String[] links);
	void removeHtmlDataLink(int columnIndex);
	String getHtmlDataLink(int columnIndex);
	void clearHtmlDataLinkNames();
	void addHtmlDataLink(String columnName, String link);
	void addHtmlDataLinkByNames(String[] columnNames, String[] links);
	void removeHtmlDataLink(String columnName);
	String getHtmlDataLink(String columnName);
	void clearHtmlHeaderSortLinks();
	void clearHtmlHeaderSortLinkIndexes();
	void addHtmlHeaderSortLink(int columnIndex, String link);
	void addHtmlHeaderSortLinkByIndexes(int[] columnIndexes, String[] links);
	void removeHtmlHeaderSortLink(int columnIndex);
	String getHtmlHeaderSortLink(int columnIndex);
	void clearHtmlHeaderSortLinkNames();
	void addHtmlHeaderSortLink(String columnName, String link);
	void addHtmlHeaderSortLinkByNames(String[] columnNames, String[] links);
	void removeHtmlHeaderSortLink(String columnName);
	String getHtmlHeaderSortLink(String columnName);	
	/**
	 * Unlike the per-column sort links, the data column sort link is a single string with no
	 * column key, and it has its own clear.
	 */
	void setHtmlDataColumnSortLink(String link);
	String getHtmlDataColumnSortLink();
	void clearHtmlDataColumnSortLink();
	void clearHtmlDataCellStyles();
	/**
	 * Cell styles are keyed by both row index and column index, with no name-keyed form.
	 */
	void setHtmlDataCellStyle(int rowIndex, int columnIndex, String style);
	String getHtmlDataCellStyle(int rowIndex, int columnIndex);	
	void setShowRowTrendChart(boolean value);
	boolean isShowRowTrendChart();
	/**
	 * These two cache-time setters are declared to throw Exception while the other int setters
	 * here are not, so callers must handle a checked exception when setting them.
	 */
	void setRowTrendChartCacheTime(int value) throws Exception;
	int getRowTrendChartCacheTime();
	void setChartCacheTime(int value) throws Exception;
	int getChartCacheTime();
	/**
	 * Cell percentages are two independent flags, one by row and one by column.
	 */
	void setShowCellPercentageByRow(boolean value);
	boolean isShowCellPercentageByRow();
	void setShowCellPercentageByColumn(boolean value);
	boolean isShowCellPercentageByColumn();
	void setShowAltRowColor(boolean value);
	boolean isShowAltRowColor();
	/**
	 * Each alternate row color can be set from three int channels or from one HTML RGB string, and
	 * read back either as an int through the RGB getter or as a hex-code string.
	 */
	void setAltRowBackgroundColor(int red,int green,int blue);
	void setAltRowBackgroundColor(String htmlRgb);
	int getAltRowBackgroundColorRGB();
	String getAltRowBackgroundColorHexCode();
	void setAltRowForegroundColor(int red,int green,int blue);
	void setAltRowForegroundColor(String htmlRgb);
	int getAltRowForegroundColorRGB();
	String getAltRowForegroundColorHexCode();
	/**
	 * Page size is an int, and the max column width below is a float, the only fractional setting
	 * in this interface.
	 */
	void setPageSize(int value);
	int getPageSize();
	void setMaxColumnWidth(float value);
	float getMaxColumnWidth();
}
