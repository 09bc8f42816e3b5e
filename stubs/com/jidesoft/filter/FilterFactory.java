// Stand-in for JIDE's commercial filter API (not served by any registry): makes filters of a kind;
// only the members the project calls.
package com.jidesoft.filter;

import java.util.Locale;

public interface FilterFactory {
    Filter createFilter(Object... objects);

    Class[] getExpectedDataTypes();

    String getName();

    String getConditionString(Locale locale);
}
