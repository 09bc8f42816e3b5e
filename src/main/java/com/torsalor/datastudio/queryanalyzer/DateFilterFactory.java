/*
 * JIDE filter factory whose filters are built only from the day given at construction. Each
 * createFilter call returns a new DayOfWeekFilter for that day. The same stored name serves as
 * both the factory name and its condition text for any locale.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactory;

import java.util.Locale;

public class DateFilterFactory implements FilterFactory {

    private int day;
    private String name;

    public DateFilterFactory(int day, String name) {
        super();
        this.day = day;
        this.name = name;
    }

    @Override
    public Filter createFilter(Object... objects) {
        return new DayOfWeekFilter(day);
    }

    @Override
    public Class[] getExpectedDataTypes() {
        return new Class[0];
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getConditionString(Locale locale) {
        return name;
    }

}
