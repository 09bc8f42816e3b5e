/*
 * Keeps a sorted item list and a separate set of chosen items. setItems replaces both without
 * telling the handler; only select and deselect call handleSelection, once per call.
 */
package com.torsalor.datastudio.mainframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds items in their order and which of them are selected; tells its handler of each change.
 */
public class ItemSelector {
    private final List<DataItem> items = new ArrayList<DataItem>();
    /**
     * Insertion-ordered and free of duplicates; membership follows the items' equals and hashCode.
     */
    private final Set<DataItem> selected = new LinkedHashSet<DataItem>();
    private final SelectionHandler handler;

    public ItemSelector(SelectionHandler handler) {
        this.handler = handler;
    }

    public void setItems(Collection<? extends DataItem> all, Collection<? extends DataItem> chosen) {
        items.clear();
        items.addAll(all);
        // Sorting happens only here; getItems hands out this same live list.
        Collections.sort(items, new ItemOrderComparator(this));
        selected.clear();
        selected.addAll(chosen);
    }

    public List<DataItem> getItems() {
        return items;
    }

    public boolean isSelected(DataItem item) {
        return selected.contains(item);
    }

    public void select(DataItem[] chosen) {
        // The handler is told even when every item was already selected or the array is empty.
        selected.addAll(Arrays.asList(chosen));
        handler.handleSelection(this);
    }

    public void deselect(DataItem[] chosen) {
        selected.removeAll(Arrays.asList(chosen));
        handler.handleSelection(this);
    }
}
