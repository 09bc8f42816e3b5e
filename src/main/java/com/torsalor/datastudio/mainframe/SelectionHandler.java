package com.torsalor.datastudio.mainframe;

/**
 * Routine to perform action related to the selected item.
 */
public interface SelectionHandler {
	/**
	 * Handles the current item selection.
	 * @param selector item selector instance
	 */
	public abstract void handleSelection(ItemSelector selector);
}
