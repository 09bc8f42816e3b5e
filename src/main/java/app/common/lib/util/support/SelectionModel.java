/*
 * Selection contract exposing the selected item or items, their range, bounds and filter.
 */
package app.common.lib.util.support;

public interface SelectionModel {

	void clear();

	boolean isEmpty();

	Item getSelectedItem();

	ItemList getSelectedItems();

	Range getSelectionRange();

	void updateSelection();

	void clearSelection();

	Bounds getBounds();

	ItemFilter getFilter();

}
