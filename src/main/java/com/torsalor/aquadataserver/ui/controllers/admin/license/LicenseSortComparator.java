package com.torsalor.aquadataserver.ui.controllers.admin.license;

import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.ui.pages.admin.ActivationPage;

import java.lang.reflect.InvocationTargetException;
import java.util.Comparator;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * A comparator based on the selected SortBy property and direction. If the
 * SortBy is not specified then we use the CompanyName lexical comparator.
 */
class LicenseSortComparator implements Comparator<AFLicense> {

	final ActivationPage page;
	final LicenseController controller;

	LicenseSortComparator(LicenseController controller, ActivationPage page) {
		this.controller = controller;
		this.page = page;
	}

	@Override
	public int compare(AFLicense o1, AFLicense o2) {

		// An empty SortBy sorts by company name in natural order, and the page's direction is
		// ignored.
		if (StringUtils.isNotEmpty(page.getSortBy())) {
			// A missing property or a getter that throws raises IgnoreSortCompareException so the
			// caller can fall back. Illegal access is rethrown wrapped in a RuntimeException.
			try {
				// To handle all data types, string, int, etc, must build our
				// own comp fcn

				String propertyName = page.getSortBy();

				// Handle the special case for int/Integers
				Class<?> propertyType = PropertyUtils.getPropertyType(o1, propertyName);
				// Integer properties compare as numbers. Everything else compares as the string
				// BeanUtils returns, so "10" sorts before "9".
				if (Integer.class.equals(propertyType)) {
					Integer first = (Integer) PropertyUtils.getProperty(o1, propertyName);
					Integer second = (Integer) PropertyUtils.getProperty(o2, propertyName);
					// This calls the private null-aware overload below, not compare(AFLicense,
					// AFLicense).
					return LicenseSortComparator.this.compare(first, second);
				}

				// Handle all other property types
				String firstStringValue = BeanUtils.getProperty(o1, propertyName);
				String secondStringValue = BeanUtils.getProperty(o2, propertyName);
				return LicenseSortComparator.this.compare(firstStringValue, secondStringValue);

			} catch (IllegalAccessException e) {
				// Processing failed and there's no way around this with
				// this comp fcn.
				throw new RuntimeException(e);
			} catch (InvocationTargetException e) {
				// Ignore this error and fall back to the default comparator.
				throw new IgnoreSortCompareException(controller);
			} catch (NoSuchMethodException e) {
				// Ignore this error and fall back to the default comparator.
				throw new IgnoreSortCompareException(controller);
			}
		} else {
			return o1.getCompanyName().compareTo(o2.getCompanyName());
		}
	}

	/**
	 * Supports less-than, equal-to, and greater-than with ASC and DESC rules;
	 * nulls come first when ascending and last when descending.
	 */
	private int compare(Comparable c1, Comparable c2) {
		// Two nulls are equal in either direction.
		if (c1 == null && c2 == null) {
			return 0;
		}
		if (page.isSortAscending()) {
			if (c1 == null && c2 != null) {
				return -1;
			}
			if (c1 != null && c2 == null) {
				return +1;
			}
			return c1.compareTo(c2);
		} else {
			if (c1 == null && c2 != null) {
				return +1;
			}
			if (c1 != null && c2 == null) {
				return -1;
			}
			// Descending negates the natural order, and nulls move to the end.
			return c1.compareTo(c2) * -1;
		}
	}
}
