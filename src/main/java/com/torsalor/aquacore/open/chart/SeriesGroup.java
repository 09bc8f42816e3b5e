/*
 * Groups series indices by chart type. groupByChartType walks ChartPropertyHelper's series list in
 * order and puts each index into a group, and findGroupForIndex returns the first group whose list
 * holds a given index. A group's type is COLUMN unless one is passed in. getIndices returns the
 * live list, so a caller that changes it changes the group.
 */
package com.torsalor.aquacore.open.chart;

import java.util.ArrayList;
import java.util.List;

public class SeriesGroup {

	private int chartType = ChartTypes.COLUMN;
	private List<Integer> indices = new ArrayList<Integer>();

	public SeriesGroup() {
	}

	public SeriesGroup(final int type) {
		this.chartType = type;
	}

	public int getChartType() {
		return this.chartType;
	}

	public void setChartType(final int type) {
		this.chartType = type;
	}

	public List<Integer> getIndices() {
		return this.indices;
	}

	public void setIndices(final List<Integer> value) {
		this.indices = value;
	}

	public void addIndex(final int seriesIndex) {
		this.indices.add(Integer.valueOf(seriesIndex));
	}

	public Integer getFirstIndex() {
		// An empty group returns null instead of throwing.
		final int size = this.indices.size();
		Integer firstIndex = null;
		if (size > 0) {
			firstIndex = this.indices.get(0);
		}
		return firstIndex;
	}

	public static List<SeriesGroup> groupByChartType(
			final ChartColorScheme colorScheme) {
		final List<SeriesGroup> seriesGroups = new ArrayList<SeriesGroup>();
		final List<ChartSeries> theSeriesList = ChartPropertyHelper
				.getSeriesList(colorScheme);

		// Indices count from 0 in list order, so the indices inside each group are ascending.
		int seriesIndex = 0;
		for (final ChartSeries series : theSeriesList) {
			final int seriesChartType = series.getChartType();
			SeriesGroup foundGroup = null;
			for (final SeriesGroup group : seriesGroups) {
				final int groupChartType = group.getChartType();
				if (seriesChartType == groupChartType) {
					// A series joins a group of the same type only when supportsSmoothLines is
					// true for that type; otherwise the search skips that group. So three series
					// of an unsupported type make three single-index groups, while three of a
					// supported type share one.
					if (!ChartPropertyHelper
							.supportsSmoothLines(seriesChartType)) {
						continue;
					}
					foundGroup = group;
					break;
				}
			}

			if (foundGroup != null) {
				foundGroup.addIndex(seriesIndex);
			} else {
				final SeriesGroup newGroup = new SeriesGroup(
						seriesChartType);
				newGroup.addIndex(seriesIndex);
				seriesGroups.add(newGroup);
			}
			seriesIndex++;
		}

		return seriesGroups;
	}

	public static SeriesGroup findGroupForIndex(
			final List<SeriesGroup> groupList, final int seriesIndex) {
		SeriesGroup theGroup = null;
		// A null list, or an index that no group holds, yields null.
		if (groupList != null) {
			for (final SeriesGroup group : groupList) {
				final List<Integer> indices = group.getIndices();
				if (indices.indexOf(Integer.valueOf(seriesIndex)) >= 0) {
					theGroup = group;
					break;
				}
			}
		}
		return theGroup;
	}
}
