/*
 * Gives the least number of series each chart type needs, and a type's name.
 */
package com.torsalor.aquacore.open.chart;

public class ChartMinimumCounts {

	/** The number of series a chart type needs: x and y for scatter, x, y and size for bubbles, three or four prices for stock charts. */
	public static int minimumSeriesCount(int chartType) {
		// Every type not listed here, including unknown values, needs one series.
		switch (chartType) {
		case ChartTypes.SCATTER:
			return 2;
		case ChartTypes.BUBBLE:
		case ChartTypes.TYPE_16:
			return 3;
		case ChartTypes.TYPE_17:
			return 4;
		default:
			return 1;
		}
	}

	public static String getChartTypeName(int chartType) {
		return ChartSeries.chartTypeName(chartType);
	}
}
