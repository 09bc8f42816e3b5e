/*
 * Applies a properties-format script to chart properties; the one-argument parse starts from a new
 * ChartColorScheme and returns it.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartProperties;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Reads chart properties from a script: one "name=value" a line. "type" is a chart type name,
 * "series.N" names series N, "series.N.type" and "series.N.color" set its type and color; any other
 * name sets the chart property of that name.
 */
public class ChartScriptParser {

	public static AQChartProperties parse(String script) {
		return parse(script, new ChartColorScheme());
	}

	/** Sets what the script names on the given properties, leaving the rest as it is. */
	public static ChartColorScheme parse(String script, ChartColorScheme properties) {
		Properties lines = new Properties();
		try {
			// Properties.load uses the standard properties format: "#" and "!" lines are comments,
			// ":" also separates a name from its value, and a name given twice keeps its last
			// value.
			lines.load(new StringReader(script));
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		// The chart type is set before any other name, wherever it stands in the script.
		if (lines.containsKey("type"))
			properties.setChartType(ChartTypeUtil.parseChartType(lines.getProperty("type").trim()));
		// Sorted names put "series.1" before "series.1.color"; string order also puts "series.10"
		// before "series.2".
		for (String name : new TreeSet<String>(lines.stringPropertyNames())) {
			String value = lines.getProperty(name).trim();
			if (name.equals("type")) {
				continue;
			} else if (name.startsWith("series.")) {
				String[] parts = name.split("\\.");
				// A non-numeric index throws NumberFormatException.
				int index = Integer.parseInt(parts[1]);
				if (index >= ChartPropertyHelper.countSeries(properties))
					properties.setSeriesName(index, null);
				ChartSeries series = ChartPropertyHelper.getSeries(properties, index);
				// A third part other than type or color is read but changes nothing.
				if (parts.length == 2)
					series.setNameAlias(value);
				else if (parts[2].equals("type"))
					series.setChartTypeByName(value);
				else if (parts[2].equals("color"))
					series.setColor(value);
			} else {
				try {
					// BeanUtils converts the string to the property's type; any failure is
					// rethrown with the property name as its message.
					BeanUtils.setProperty(properties, name, value);
				} catch (Exception e) {
					throw new IllegalArgumentException(name, e);
				}
			}
		}
		return properties;
	}
}
