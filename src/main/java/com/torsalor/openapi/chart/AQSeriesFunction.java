package com.torsalor.openapi.chart;

/**A function applied to a chart series.
 */
public interface AQSeriesFunction {

	/**@return The function name.
	 */
	public String getName();

	/**@return The parameter values as one string.
	 */
	public String getParameterValuesString();
}
