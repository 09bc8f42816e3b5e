/*
 * Holds every setting of one chart and tells listeners about changes. Theme, flags, number format
 * and colors are reached through AQChartProperties; the chart type, title, ranges, limits, axis
 * bounds, category labels, series and cell values live only in this class. Only setChartType,
 * setChartTitle and copyFrom fire events; the other setters change values silently, and a caller
 * such as AbstractSession.commit fires one event afterwards. Series are ChartSeries objects
 * created with this scheme as their owner.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartProperties;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chart properties: colors of the theme, the chart type and title, the series, the category
 * labels, the data range and the value axis.
 */
public class ChartColorScheme implements AQChartProperties {
	/**
	 * Events carry this scheme as source and as new value, with a null old value;
	 * PropertyChangeSupport fires whenever the old value is null, so every call reaches the
	 * listeners.
	 */
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	private String theme;
	private boolean view2D;
	private boolean fitChartToImage;
	private String valueAxisNumberFormat;

	/**
	 * Colors are stored as the strings given, with no parsing or check.
	 */
	private String backgroundColorTop;
	private String backgroundColorBottom;
	private String fillGridColor;
	private String titleColor;
	private String dataLabelColor;
	private String categoryAxisLabelColor;
	private String categoryAxisTitleColor;
	private String valueAxisLabelColor;
	private String valueAxisTitleColor;
	private String seriesAxisLabelColor;
	private String seriesAxisTitleColor;

	/**
	 * New schemes start as column charts; the default series and new series take whatever type is
	 * set when they are created.
	 */
	private int chartType = ChartTypes.COLUMN;
	private String chartTitle;
	/**
	 * Range and axis bounds are stored as pairs with no check that first is at most last.
	 */
	private int rangeFirst;
	private int rangeLast;
	private int axisFirst;
	private int axisLast;
	private int showLabels;
	private int itemLimit;
	/**
	 * Axis bounds and major unit start null and stay null until set.
	 */
	private Float axisMinimum;
	private Float axisMaximum;
	private Float axisMajorUnit;
	private ChartSeries defaultSeries;
	private List<String> categoryLabels = new ArrayList<String>();
	private List<ChartSeries> seriesList = new ArrayList<ChartSeries>();
	/**
	 * Cell values by index; setting the same index again replaces its value.
	 */
	private Map<Integer, Integer> cellValues = new HashMap<Integer, Integer>();

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	public void firePropertyChange(String propertyName) {
		// A null name marks a change of the whole scheme.
		changeSupport.firePropertyChange(propertyName, null, this);
	}

	public void copyFrom(AQChartProperties from) {
		// None of these setters fires, so the single event at the end covers the whole copy.
		setTheme(from.getTheme());
		setView2D(from.isView2D());
		setFitChartToImage(from.isFitChartToImage());
		setValueAxisNumberFormat(from.getValueAxisNumberFormat());
		setBackgroundColorTop(from.getBackgroundColorTop());
		setBackgroundColorBottom(from.getBackgroundColorBottom());
		setFillGridColor(from.getFillGridColor());
		setTitleColor(from.getTitleColor());
		setDataLabelColor(from.getDataLabelColor());
		setCategoryAxisLabelColor(from.getCategoryAxisLabelColor());
		setCategoryAxisTitleColor(from.getCategoryAxisTitleColor());
		setValueAxisLabelColor(from.getValueAxisLabelColor());
		setValueAxisTitleColor(from.getValueAxisTitleColor());
		setSeriesAxisLabelColor(from.getSeriesAxisLabelColor());
		setSeriesAxisTitleColor(from.getSeriesAxisTitleColor());
		// The remaining fields exist only in this class, so a source of another type leaves them
		// as they were.
		if (from instanceof ChartColorScheme) {
			ChartColorScheme source = (ChartColorScheme) from;
			// chartType is assigned directly rather than through setChartType, and the series
			// copied below keep their own types; the default series is not copied.
			chartType = source.chartType;
			chartTitle = source.chartTitle;
			rangeFirst = source.rangeFirst;
			rangeLast = source.rangeLast;
			axisFirst = source.axisFirst;
			axisLast = source.axisLast;
			showLabels = source.showLabels;
			itemLimit = source.itemLimit;
			axisMinimum = source.axisMinimum;
			axisMaximum = source.axisMaximum;
			axisMajorUnit = source.axisMajorUnit;
			// The list and map are copied, so later edits to the source do not show here.
			categoryLabels = new ArrayList<String>(source.categoryLabels);
			cellValues = new HashMap<Integer, Integer>(source.cellValues);
			List<ChartSeries> sourceSeries = source.seriesList;
			seriesList = new ArrayList<ChartSeries>();
			for (ChartSeries series : sourceSeries) {
				// Each series is rebuilt with this scheme as owner instead of being shared, so the
				// copy and the source can change separately.
				ChartSeries copy = new ChartSeries(this);
				copy.copyFrom(series);
				seriesList.add(copy);
			}
		}
		firePropertyChange(null);
	}

	public List<ChartSeries> getSeriesList() {
		return seriesList;
	}

	public ChartSeries getDefaultSeries() {
		if (defaultSeries == null)
			defaultSeries = new ChartSeries(this, chartType);
		return defaultSeries;
	}

	/** The chart type of the series group at the index; the chart's own type where there is none. */
	public int getGroupChartType(int index) {
		// Groups are worked out again from the current series on every call.
		List<SeriesGroup> groups = SeriesGroup.groupByChartType(this);
		if (index < groups.size())
			return groups.get(index).getChartType();
		// An index past the last group falls back to the chart's type; with two groups, index 2
		// gives chartType.
		return chartType;
	}

	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
		// Every series takes the new type, so any type set on a single series before is lost.
		for (ChartSeries series : seriesList)
			series.setChartType(chartType);
		firePropertyChange("chartType");
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitle(String chartTitle) {
		this.chartTitle = chartTitle;
		firePropertyChange("chartTitle");
	}

	public void setRange(int first, int last) {
		rangeFirst = first;
		rangeLast = last;
	}

	public void setAxisRange(int first, int last) {
		axisFirst = first;
		axisLast = last;
	}

	public List<String> getCategoryLabels() {
		// Returns the live list, so changes made to it change the scheme without an event.
		return categoryLabels;
	}

	public void setCategoryLabels(List<String> labels) {
		// Copies the list, so later edits to the caller's list do not reach the scheme.
		categoryLabels = new ArrayList<String>(labels);
	}

	public int getCategoryCount() {
		return categoryLabels.size();
	}

	/** Names the series at the index, adding series of the chart's type up to it. */
	public void setSeriesName(int index, String name) {
		// Fills the gap with series of the current chart type; for example, index 2 on an empty
		// list adds three series and names the third. A negative index adds nothing, and the get
		// then throws.
		while (seriesList.size() <= index)
			seriesList.add(new ChartSeries(this, chartType));
		seriesList.get(index).setNameAlias(name);
	}

	public int getShowLabels() {
		return showLabels;
	}

	public void setShowLabels(int on) {
		// Stored as the int given; no range is enforced here.
		showLabels = on;
	}

	public void setCellValue(int index, int value) {
		cellValues.put(Integer.valueOf(index), Integer.valueOf(value));
	}

	public void setItemLimit(int limit) {
		itemLimit = limit;
	}

	/** The categories a series column shows: all of them, or the item limit where one is set. */
	public int getItemCount(int column) {
		// A column with no series shows no categories.
		if (column < 0 || column >= seriesList.size())
			return 0;
		int count = getCategoryCount();
		// A limit of zero or less means no limit; 12 labels with a limit of 5 give 5, and with a
		// limit of 0 give 12.
		if (itemLimit > 0 && count > itemLimit)
			count = itemLimit;
		return count;
	}

	public void setColumnType(int column, int type) {
		// The column must be an existing series index, or the list throws.
		seriesList.get(column).setColumnType(type);
	}

	public int getColumnType(int column) {
		return seriesList.get(column).getColumnType();
	}

	public Float getAxisMinimum() {
		return axisMinimum;
	}

	public void setAxisMinimum(Float min) {
		axisMinimum = min;
	}

	public Float getAxisMaximum() {
		return axisMaximum;
	}

	public void setAxisMaximum(Float max) {
		axisMaximum = max;
	}

	public Float getAxisMajorUnit() {
		return axisMajorUnit;
	}

	public void setAxisMajorUnit(Float majorUnit) {
		axisMajorUnit = majorUnit;
	}

	@Override
	public String getTheme() {
		return theme;
	}

	@Override
	public void setTheme(String theme) {
		this.theme = theme;
	}

	@Override
	public boolean isView2D() {
		return view2D;
	}

	@Override
	public void setView2D(boolean view2D) {
		this.view2D = view2D;
	}

	@Override
	public boolean isFitChartToImage() {
		return fitChartToImage;
	}

	@Override
	public void setFitChartToImage(boolean fit) {
		fitChartToImage = fit;
	}

	@Override
	public String getValueAxisNumberFormat() {
		return valueAxisNumberFormat;
	}

	@Override
	public void setValueAxisNumberFormat(String format) {
		valueAxisNumberFormat = format;
	}

	@Override
	public String getBackgroundColorTop() {
		return backgroundColorTop;
	}

	@Override
	public void setBackgroundColorTop(String color) {
		backgroundColorTop = color;
	}

	@Override
	public String getBackgroundColorBottom() {
		return backgroundColorBottom;
	}

	@Override
	public void setBackgroundColorBottom(String color) {
		backgroundColorBottom = color;
	}

	@Override
	public String getFillGridColor() {
		return fillGridColor;
	}

	@Override
	public void setFillGridColor(String color) {
		fillGridColor = color;
	}

	@Override
	public String getTitleColor() {
		return titleColor;
	}

	@Override
	public void setTitleColor(String color) {
		titleColor = color;
	}

	@Override
	public String getDataLabelColor() {
		return dataLabelColor;
	}

	@Override
	public void setDataLabelColor(String color) {
		dataLabelColor = color;
	}

	@Override
	public String getCategoryAxisLabelColor() {
		return categoryAxisLabelColor;
	}

	@Override
	public void setCategoryAxisLabelColor(String color) {
		categoryAxisLabelColor = color;
	}

	@Override
	public String getCategoryAxisTitleColor() {
		return categoryAxisTitleColor;
	}

	@Override
	public void setCategoryAxisTitleColor(String color) {
		categoryAxisTitleColor = color;
	}

	@Override
	public String getValueAxisLabelColor() {
		return valueAxisLabelColor;
	}

	@Override
	public void setValueAxisLabelColor(String color) {
		valueAxisLabelColor = color;
	}

	@Override
	public String getValueAxisTitleColor() {
		return valueAxisTitleColor;
	}

	@Override
	public void setValueAxisTitleColor(String color) {
		valueAxisTitleColor = color;
	}

	@Override
	public String getSeriesAxisLabelColor() {
		return seriesAxisLabelColor;
	}

	@Override
	public void setSeriesAxisLabelColor(String color) {
		seriesAxisLabelColor = color;
	}

	@Override
	public String getSeriesAxisTitleColor() {
		return seriesAxisTitleColor;
	}

	@Override
	public void setSeriesAxisTitleColor(String color) {
		seriesAxisTitleColor = color;
	}
}
