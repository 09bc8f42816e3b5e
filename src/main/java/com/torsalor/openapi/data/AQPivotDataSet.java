/*
 * Declares pivot settings over a source AQDataSet: row, column and data field lists, sort orders,
 * subtotal and summary kinds, a calculateGrid step, and text, HTML and Excel output. Field-level
 * settings are keyed by field name string, and only the data column sort takes an int index
 * instead.
 */
package com.torsalor.openapi.data;

import com.torsalor.openapi.chart.AQChart;

/**
 * The AQPivotDataSet interface provides an advanced Pivot Table capability on top of the data set object model. 
 */
public interface AQPivotDataSet {
    /**
     * The source is passed in as an AQDataSet and read back through getDataSet.
     */
    void setDataSet(AQDataSet orgDataSet);
    AQDataSet getDataSet();
    /**
     * Grand-total display for rows and for columns is read through two boolean queries.
     */
    boolean isShowGrandTotalForRow();
    boolean isShowGrandTotalForColumn();
    /**
     * Row, column and data fields are each a list of names with add, remove, get-as-array and
     * clear calls.
     */
    void addRowField(String fieldName);
    void removeRowField(String fieldName);
    String[] getRowFields();
    void clearRowFields();
    void addColumnField(String fieldName);
    void removeColumnField(String fieldName);
    String[] getColumnFields();
    void clearColumnFields();
    void addDataField(String fieldName);
    void removeDataField(String fieldName);
    String[] getDataFields();
    void clearDataFields();
    /**
     * Each row field's sort has three states (Ascending, Descending and None), plus
     * unsetRowFieldSortOrder, which is a separate call from setting None, and a clear that takes
     * no field.
     */
    void setRowFieldSortAscending(String fieldName);
    void setRowFieldSortDescending(String fieldName);
    void setRowFieldSortNone(String fieldName);
    boolean isRowFieldSortAscending(String fieldName);
    boolean isRowFieldSortDescending(String fieldName);
    boolean isRowFieldSortNone(String fieldName);
    void unsetRowFieldSortOrder(String fieldName);
    void clearRowFieldSortOrderSettings();
    /**
     * Column fields repeat the same three-state sort, the unset call and the clear.
     */
    void setColumnFieldSortAscending(String fieldName);
    void setColumnFieldSortDescending(String fieldName);
    void setColumnFieldSortNone(String fieldName);
    boolean isColumnFieldSortAscending(String fieldName);
    boolean isColumnFieldSortDescending(String fieldName);
    boolean isColumnFieldSortNone(String fieldName);
    void unsetColumnFieldSortOrder(String fieldName);
    void clearColumnFieldSortOrderSettings();
    /**
     * Sorting by the grand-total column takes a field name, and getGrandTotalColumnSortName
     * returns a single string, so only one name is reported back.
     */
    void sortGrandTotalColumnAscending(String fieldName);
    void sortGrandTotalColumnDescending(String fieldName);
    boolean isSortByGrandTotalColumn();
    boolean isSortGrandTotalColumnAscending();
    boolean isSortGrandTotalColumnDescending();
    String getGrandTotalColumnSortName();
    void clearGrandTotalColumnSortSettings();
    /**
     * setShowSubtotal takes a single flag, and isShowSubtotalUsingSystemDefault is a separate
     * query; the last-row and last-column flags can be set together or one at a time.
     */
    void setShowSubtotal(boolean value);
    boolean isShowSubtotalUsingSystemDefault();
    void setShowSubtotalForLastRowAndColumn(boolean value);
    void setShowSubtotalForLastRow(boolean value);
    void setShowSubtotalForLastColumn(boolean value);
    boolean isShowSubtotalForLastRow();
    boolean isShowSubtotalForLastColumn();
    /**
     * For each field there are set, add and remove calls across seven kinds (Sum, Max, Min, Mean,
     * Var, StdDev and Count), and only set also offers None and Default.
     */
    void setFieldSubtotalNone(String fieldName);
    void setFieldSubtotalDefault(String fieldName);
    void setFieldSubtotalSum(String fieldName);
    void setFieldSubtotalMax(String fieldName);
    void setFieldSubtotalMin(String fieldName);
    void setFieldSubtotalMean(String fieldName);
    void setFieldSubtotalVar(String fieldName);
    void setFieldSubtotalStdDev(String fieldName);
    void setFieldSubtotalCount(String fieldName);
    void addFieldSubtotalSum(String fieldName);
    void addFieldSubtotalMax(String fieldName);
    void addFieldSubtotalMin(String fieldName);
    void addFieldSubtotalMean(String fieldName);
    void addFieldSubtotalVar(String fieldName);
    void addFieldSubtotalStdDev(String fieldName);
    void addFieldSubtotalCount(String fieldName);
    void removeFieldSubtotalSum(String fieldName);
    void removeFieldSubtotalMax(String fieldName);
    void removeFieldSubtotalMin(String fieldName);
    void removeFieldSubtotalMean(String fieldName);
    void removeFieldSubtotalVar(String fieldName);
    void removeFieldSubtotalStdDev(String fieldName);
    void removeFieldSubtotalCount(String fieldName);
    /**
     * The row-field and column-field subtotal groups below repeat this same set, add and remove
     * layout.
     */
    void setRowFieldSubtotalNone(String fieldName);
    void setRowFieldSubtotalDefault(String fieldName);
    void setRowFieldSubtotalSum(String fieldName);
    void setRowFieldSubtotalMax(String fieldName);
    void setRowFieldSubtotalMin(String fieldName);
    void setRowFieldSubtotalMean(String fieldName);
    void setRowFieldSubtotalVar(String fieldName);
    void setRowFieldSubtotalStdDev(String fieldName);
    void setRowFieldSubtotalCount(String fieldName);
    void addRowFieldSubtotalSum(String fieldName);
    void addRowFieldSubtotalMax(String fieldName);
    void addRowFieldSubtotalMin(String fieldName);
    void addRowFieldSubtotalMean(String fieldName);
    void addRowFieldSubtotalVar(String fieldName);
    void addRowFieldSubtotalStdDev(String fieldName);
    void addRowFieldSubtotalCount(String fieldName);
    void removeRowFieldSubtotalSum(String fieldName);
    void removeRowFieldSubtotalMax(String fieldName);
    void removeRowFieldSubtotalMin(String fieldName);
    void removeRowFieldSubtotalMean(String fieldName);
    void removeRowFieldSubtotalVar(String fieldName);
    void removeRowFieldSubtotalStdDev(String fieldName);
    void removeRowFieldSubtotalCount(String fieldName);
    void setColumnFieldSubtotalNone(String fieldName);
    void setColumnFieldSubtotalDefault(String fieldName);
    void setColumnFieldSubtotalSum(String fieldName);
    void setColumnFieldSubtotalMax(String fieldName);
    void setColumnFieldSubtotalMin(String fieldName);
    void setColumnFieldSubtotalMean(String fieldName);
    void setColumnFieldSubtotalVar(String fieldName);
    void setColumnFieldSubtotalStdDev(String fieldName);
    void setColumnFieldSubtotalCount(String fieldName);
    void addColumnFieldSubtotalSum(String fieldName);
    void addColumnFieldSubtotalMax(String fieldName);
    void addColumnFieldSubtotalMin(String fieldName);
    void addColumnFieldSubtotalMean(String fieldName);
    void addColumnFieldSubtotalVar(String fieldName);
    void addColumnFieldSubtotalStdDev(String fieldName);
    void addColumnFieldSubtotalCount(String fieldName);
    void removeColumnFieldSubtotalSum(String fieldName);
    void removeColumnFieldSubtotalMax(String fieldName);
    void removeColumnFieldSubtotalMin(String fieldName);
    void removeColumnFieldSubtotalMean(String fieldName);
    void removeColumnFieldSubtotalVar(String fieldName);
    void removeColumnFieldSubtotalStdDev(String fieldName);
    void removeColumnFieldSubtotalCount(String fieldName);
    /**
     * The data column sort is keyed by an int column index rather than a field name, and
     * getSortDataColumnIndex returns an int.
     */
    void sortDataColumnAscending(int colIndex);
    void sortDataColumnDescending(int colIndex);
    int getSortDataColumnIndex();
    boolean isSortByDataColumn();
    boolean isSortDataColumnAscending();
    boolean isSortDataColumnDescending();
    void clearDataColumnSortSettings();
    /**
     * The data field summary offers the same seven kinds as the subtotals, but each kind has only
     * a set call and an is-query.
     */
    void setDataFieldSummarySum(String fieldName);
    void setDataFieldSummaryMax(String fieldName);
    void setDataFieldSummaryMin(String fieldName);
    void setDataFieldSummaryMean(String fieldName);
    void setDataFieldSummaryVar(String fieldName);
    void setDataFieldSummaryStdDev(String fieldName);
    void setDataFieldSummaryCount(String fieldName);
    boolean isDataFieldSummarySum(String fieldName);
    boolean isDataFieldSummaryMax(String fieldName);
    boolean isDataFieldSummaryMin(String fieldName);
    boolean isDataFieldSummaryMean(String fieldName);
    boolean isDataFieldSummaryVar(String fieldName);
    boolean isDataFieldSummaryStdDev(String fieldName);
    boolean isDataFieldSummaryCount(String fieldName);
    /**
     * unsetDataFieldSummaryType acts on one named field, while clearDataFieldSummaryTypeSettings
     * takes no field.
     */
    void unsetDataFieldSummaryType(String fieldName);
    void clearDataFieldSummaryTypeSettings();
    /**
     * calculateGrid returns nothing and is declared to throw Exception, and isCalculated is the
     * boolean query declared next to it.
     */
    void calculateGrid() throws Exception;
    boolean isCalculated();
    /**
     * Every render method here declares Exception. The int overload names its argument
     * timeoutSeconds, whereas AQDataSet's renderText(int) names it columnWidth, so the same call
     * shape carries a differently named value.
     */
    String renderText() throws Exception;
    String renderText(int timeoutSeconds) throws Exception;
    String renderText(AQDataSetSettings dataSetSettings) throws Exception;
    String renderHtml(AQDataSetSettings dataSetSettings) throws Exception;
    String renderHtml(AQDataSetSettings dataSetSettings, AQChart chartSettings) throws Exception;    
    String renderHtml() throws Exception;    
    /**
     * The save overloads name their string excelSheetName where AQDataSet names it fileName, and
     * the get overloads return the output as a byte array instead.
     */
    void saveAsExcel2003(String excelSheetName) throws Exception;
    void saveAsExcel2003(String excelSheetName,AQDataSetSettings dataSetSettings,AQChart chartSettings) throws Exception;    
    byte[] getAsExcel2003() throws Exception;
    byte[] getAsExcel2003(AQDataSetSettings dataSetSettings,AQChart chartSettings) throws Exception;
    void saveAsExcel2007(String excelSheetName) throws Exception;
    void saveAsExcel2007(String excelSheetName,AQDataSetSettings dataSetSettings,AQChart chartSettings) throws Exception;    
    byte[] getAsExcel2007() throws Exception;
    byte[] getAsExcel2007(AQDataSetSettings dataSetSettings,AQChart chartSettings) throws Exception;    
}
