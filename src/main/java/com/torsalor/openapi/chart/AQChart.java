package com.torsalor.openapi.chart;

/**A chart that graphs a data set.
 */
public interface AQChart {
}
