// Stand-in for JIDE's commercial filter API (not served by any registry): the base of filters.
package com.jidesoft.filter;

public abstract class AbstractFilter<T> implements Filter<T> {
}
