package com.torsalor.datastudio.mainframe;

import java.util.Comparator;

/**
 * Item comparator based on the item order value.
 */
class ItemOrderComparator implements Comparator<DataItem> {
	/**
	 * This comparator is created by the item selector.
	 *
	 */
	ItemOrderComparator(ItemSelector outer) {
		this.outer = outer;
	}

	/**
	 * Compare function.
	 */
	public int compare(DataItem item, DataItem item1) {
		// Sorts by ascending order value; equal values compare as zero with no further tie-break.
		return item.getOrder() - item1.getOrder();
	}

	final ItemSelector outer;
}
