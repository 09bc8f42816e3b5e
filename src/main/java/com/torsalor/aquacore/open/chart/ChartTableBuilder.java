/*
 * Converts chart data between an AQChartModel and a text form. serialize writes the category list,
 * the series list and one value row per category into a single string. buildTableModel parses such
 * text back into a table whose first column holds categories, followed by one column per series.
 * The inherited parseBlocks, splitList and parseValues do the splitting, and decodeLiteral
 * supplies every delimiter and block key.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.table.TableModel;

public class ChartTableBuilder extends
		AbstractChartTableBuilder {

	public static TableModel getChartTableModel(final String chartData) {
		// A new builder is made on each call, so static callers need no instance of their own.
		final ChartTableBuilder builder = new ChartTableBuilder();
		return builder.buildTableModel(chartData);
	}

	public static String serialize(final AQChartModel model) {
		final StringBuilder stringData = new StringBuilder();
		// A null model yields an empty string.
		if (model != null) {
			final List<String> series = model.getSeries();
			final StringBuilder categoriesData = new StringBuilder();
			final StringBuilder seriesData = new StringBuilder();
			final StringBuilder pointData = new StringBuilder();
			for (int i = 0; i < series.size(); i++) {
				// The separator goes in only once the buffer already holds an entry, so it falls
				// between names and never before the first one.
				if (seriesData.length() > 0) {
					seriesData.append(decodeLiteral("", 9608));
				}
				seriesData.append(decodeLiteral("", 925));
				seriesData.append(series.get(i));
				seriesData.append(decodeLiteral("", 51821));
			}
			final int categoryCount = model.getCategoryCount();
			// Each category adds one entry to the category list and one value row to the point
			// data. Both therefore end with getCategoryCount entries.
			for (int category = 0; category < categoryCount; category++) {
				if (categoriesData.length() > 0) {
					categoriesData.append(decodeLiteral("", 38510));
				}
				categoriesData.append(decodeLiteral("", 3719));
				categoriesData.append(model.getCategory(category).toString());
				categoriesData.append(decodeLiteral("", 186));
				final StringBuilder pointValues = new StringBuilder();
				// Values are gathered across every series for the current category. For example, 3
				// categories and 2 series give 3 value rows of 2 entries each.
				for (int i = 0; i < series.size(); i++) {
					final Number point = model.getValue(category, i);

					if (pointValues.length() > 0) {
						pointValues.append(decodeLiteral("", 48351));
					}
					// Double, Integer, Long and Float are formatted by their type's toString. Any
					// other Number falls back to its own toString.
					if (point instanceof Double) {
						pointValues.append(Double.toString(point.doubleValue()));
					} else if (point instanceof Integer) {
						pointValues.append(Integer.toString(point.intValue()));
					} else if (point instanceof Long) {
						pointValues.append(Long.toString(point.longValue()));
					} else if (point instanceof Float) {
						pointValues.append(Float.toString(point.floatValue()));
					} else {
						pointValues.append(point.toString());
					}
				}
				if (pointData.length() > 0) {
					pointData.append(decodeLiteral("", 57167));
				}
				pointData.append(decodeLiteral("", 41137));
				pointData.append(pointValues.toString());
				pointData.append(decodeLiteral("", 20177));
			}
			// The sections are written in a fixed order: categories, then series, then values.
			// Each section sits between its own opening and closing literals.
			stringData.append(decodeLiteral("", 57424));
			stringData.append(categoriesData.toString());
			stringData.append(decodeLiteral("", 28206));
			stringData.append(decodeLiteral("", 26068));
			stringData.append(seriesData.toString());
			stringData.append(decodeLiteral("", 63338));
			stringData.append(decodeLiteral("", 28783));
			stringData.append(pointData.toString());
			stringData.append(decodeLiteral("", 5034));
		}
		return stringData.toString();
	}

	public TableModel buildTableModel(final String chartData) {
		// The category-label column comes first, and series columns are appended after it in
		// series order.
		final ChartDataModel model = new ChartDataModel();
		model.addColumn(decodeLiteral("", 11394));

		// A block missing from the text leaves its list null and its count at zero.
		final Map<String,String> dataBlocks = parseBlocks(chartData);
		int rowCount = 0;
		final String categoryText = dataBlocks.get(decodeLiteral("", 26062));

		List<String> categories = null;
		if (categoryText != null) {
			categories = splitList(categoryText);
			rowCount = categories.size();
		}

		final String seriesText = dataBlocks.get(decodeLiteral("", 10334));
		int columnCount = 0;
		List<String> seriesNames = null;
		if (seriesText != null) {
			seriesNames = splitList(seriesText);
			columnCount = seriesNames.size();
			for (final String seriesName : seriesNames) {
				model.addColumn(seriesName);
			}
		}

		final String valueText = dataBlocks.get(decodeLiteral("", 34041));
		// parseValues receives the column count from the series block and the row count from the
		// category block.
		final List<List<String>> values = parseValues(valueText, columnCount, rowCount);

		final int dataLen = values.size();
		// Rows are added only when both lists exist and there is one value list per series;
		// otherwise the model has columns but no rows. Values are indexed series first, so
		// values.get(c).get(r) is series c at category r. For example, 2 series and 3 categories
		// give 3 rows, each holding a label and 2 values.
		if (categories != null && seriesNames != null && dataLen == columnCount) {
			for (int r = 0; r < rowCount; r++) {
				final ArrayList<Object> row = new ArrayList<Object>();
				row.add(categories.get(r));
				for (int c = 0; c < columnCount; c++) {
					row.add(values.get(c).get(r));
				}
				model.addRow(row);
			}
		}
		return model;
	}

	// Every fourth char is the key for the three chars that follow it.
	private static String decodeLiteral(final String str, final int magic) {
		// Empty input returns the empty string without entering the loop.
		String out = "";

		if (str.length() > 0) {
			char key = '\0';
			final char[] chars = str.toCharArray();
			// The capacity allows three output chars for every four input chars.
			final StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);

			for (int i = 0; i < chars.length; i++) {
				if ((i & 0x3) == 0) {
					key = chars[i];
				} else {
					// The result is magic minus key minus the input char, cut to 16 bits by the
					// cast. For example, magic 10, key 3 and input char 2 give char 5.
					sb.append((char) (magic - key - chars[i]));
				}
			}
			out = sb.toString();
		}
		return out;
	}
}
