/*
 * Declares getter and setter pairs for how a chart looks: a theme name, flags for a 2D view and
 * for fitting the chart to the image, a number format for the value axis, and colours for the top
 * and bottom of the background, the grid fill, the title and the data labels.
 */
package com.torsalor.openapi.chart;

/**The display properties of a chart. Colors are given as hex strings.
 */
public interface AQChartProperties {

	public String getTheme();
	public void setTheme(String theme);

	public boolean isView2D();
	public void setView2D(boolean view2D);

	public boolean isFitChartToImage();
	public void setFitChartToImage(boolean fit);

	public String getValueAxisNumberFormat();
	public void setValueAxisNumberFormat(String format);

	public String getBackgroundColorTop();
	public void setBackgroundColorTop(String color);

	public String getBackgroundColorBottom();
	public void setBackgroundColorBottom(String color);

	public String getFillGridColor();
	public void setFillGridColor(String color);

	public String getTitleColor();
	public void setTitleColor(String color);

	public String getDataLabelColor();
	public void setDataLabelColor(String color);

	/**
	 * Each of the category, value and series axes has two colour properties, one for its labels
	 * and one for its title.
	 */
	public String getCategoryAxisLabelColor();
	public void setCategoryAxisLabelColor(String color);

	public String getCategoryAxisTitleColor();
	public void setCategoryAxisTitleColor(String color);

	public String getValueAxisLabelColor();
	public void setValueAxisLabelColor(String color);

	public String getValueAxisTitleColor();
	public void setValueAxisTitleColor(String color);

	public String getSeriesAxisLabelColor();
	public void setSeriesAxisLabelColor(String color);

	public String getSeriesAxisTitleColor();
	public void setSeriesAxisTitleColor(String color);
}
