/*
 * JIDE filter that keeps only date values falling on one weekday and filters out every other
 * value.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;

import java.util.Calendar;
import java.util.Date;

public class DayOfWeekFilter extends AbstractFilter<Object> {
	/**
	 * Weekday in Calendar.DAY_OF_WEEK numbering, from SUNDAY as 1 to SATURDAY as 7.
	 */
	private int day;
	
	public DayOfWeekFilter(int day)
	    {
	        this.day = day;
	    }
	@Override
	public boolean isValueFiltered(Object o) {
		// Returning true removes the value. A Date is first placed in a Calendar using the default
		// time zone, while null and any non-date type are always removed.
		if (o instanceof Date) {
			Calendar cal = Calendar.getInstance();
			cal.setTime((Date) o);
			return isOtherDay(cal);
		} else if (o instanceof Calendar) {
			Calendar c = (Calendar) o;
			return isOtherDay(c);
		} else {
			return true;
		}
	}
	
	@Override
	public Class[] getExpectedDataTypes() {
		return new Class[0];
	}

	 /**
	  * Only another DayOfWeekFilter with the same day counts as stricter.
	  */
	 public boolean stricterThan(Filter filter) {
	        return getClass() == filter.getClass() && day == ((DayOfWeekFilter) filter).day;
	    }

	    /**
	     * With day set to Calendar.MONDAY (2), a Monday date yields 2, so this returns false and
	     * the value stays.
	     */
	    public boolean isOtherDay(Calendar cal) {
	        return day != cal.get(Calendar.DAY_OF_WEEK);
	    }

}
