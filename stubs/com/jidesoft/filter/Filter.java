// Stand-in for JIDE's commercial filter API (not served by any registry): a filter of values;
// only the members the project calls.
package com.jidesoft.filter;

public interface Filter<T> {
    /** @return true where the value is filtered out */
    boolean isValueFiltered(T value);

    Class[] getExpectedDataTypes();
}
