/*
 * Orders ScheduleTaskWrapper objects by the property the page names in getSortBy, read through
 * reflection, with direction taken from isSortAscending. Properties of primitive long and Date
 * type are compared by value, and any other property is compared as the String that BeanUtils
 * returns. With no sort property it falls back to name order, ascending regardless of the
 * direction flag.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.ui.pages.AquaDataPage;

import java.lang.reflect.InvocationTargetException;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Compares two tasks based on data in the model.
 */
public final class ScheduleTaskWrapper$TaskComparator implements Comparator<ScheduleTaskWrapper> {

	/**
	 * Sort settings are read from the page on every comparison, not captured when the comparator
	 * is built.
	 */
	private final AquaDataPage _model;

	public ScheduleTaskWrapper$TaskComparator(AquaDataPage inModel) {
		_model = inModel;
	}

	@Override
	public int compare(ScheduleTaskWrapper inFirst, ScheduleTaskWrapper inSecond) {
		if (StringUtils.isNotEmpty(_model.getSortBy())) {
			try {
				// The declared type is primitive long, but getProperty returns it boxed, so the
				// Long cast holds.
				if (long.class.equals(PropertyUtils.getPropertyType(inFirst, _model.getSortBy()))) {
					return compare((Long) PropertyUtils.getProperty(inFirst, _model.getSortBy()), (Long) PropertyUtils
							.getProperty(inSecond, _model.getSortBy()));
				} else if (Date.class.equals(PropertyUtils.getPropertyType(inFirst, _model.getSortBy()))) {
					return compare((Date) PropertyUtils.getProperty(inFirst, _model.getSortBy()), (Date) PropertyUtils
							.getProperty(inSecond, _model.getSortBy()));
				} else {
					// Compared as text, so numbers in other property types sort by characters:
					// "10" comes before "9".
					return compare(BeanUtils.getProperty(inFirst, _model.getSortBy()), BeanUtils.getProperty(inSecond, _model.getSortBy()));
				}
			} catch (IllegalAccessException e) {
				// A missing or failing property getter aborts the whole sort with a
				// RuntimeException.
				throw new RuntimeException(e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		} else {
			// Default sort by name
			return inFirst.getName().compareTo(inSecond.getName());
		}
	}

	/**
	 * Compare allowing for nulls.
	 */
	private int compare(Comparable inFirst, Comparable inSecond) {
		// +1 keeps the natural order, and -1 reverses every result, including where nulls go.
		int sort = _model.isSortAscending() ? 1 : -1;
		if (inFirst == null && inSecond == null) {
			return 0;
		} else if (inFirst == null && inSecond != null) {
			// A null comes first when ascending and last when descending: null against "a"
			// ascending gives -1.
			return -1 * sort;
		} else if (inFirst != null && inSecond == null) {
			return 1 * sort;
		} else {
			return inFirst.compareTo(inSecond) * sort;
		}
	}

}
