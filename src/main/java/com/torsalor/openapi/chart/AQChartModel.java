package com.torsalor.openapi.chart;

import java.util.List;

/**The data of a chart: categories, series and one value for each pair.
 */
public interface AQChartModel {

	/**@return The series names.
	 */
	public List<String> getSeries();

	/**@return The number of categories.
	 */
	public int getCategoryCount();

	/**@param index The category index.
	 * @return The category.
	 */
	public Object getCategory(int index);

	/**@param category The category index.
	 * @param series The series index.
	 * @return The value of the series at the category.
	 */
	public Number getValue(int category, int series);
}
