/*
 * Turns a chart type name back into its number.
 */
package com.torsalor.aquacore.open.chart;

public class ChartTypeUtil {

	/** The chart type whose name (as {@link ChartSeries#chartTypeName(int)} gives it) matches; else a column chart. */
	public static int parseChartType(String chartTypeName) {
		for (int type = ChartTypes.COLUMN; type <= ChartTypes.MAP; type++) {
			// Compared case-insensitively, and the first match from COLUMN to MAP wins; a null
			// name matches nothing and gives COLUMN.
			if (ChartSeries.chartTypeName(type).equalsIgnoreCase(chartTypeName))
				return type;
		}
		return ChartTypes.COLUMN;
	}
}
