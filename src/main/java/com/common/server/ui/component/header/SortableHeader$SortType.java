/*
 * Three sort states for a sortable header: ascending, descending, or unsorted.
 */
package com.common.server.ui.component.header;

public enum SortableHeader$SortType {
	SortAscending, SortDescending, Unsorted;
}
