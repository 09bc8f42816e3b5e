package com.torsalor.datastudio.mainframe;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressDeselectListener extends MouseAdapter {
	final ItemSelector selector;
	final DataItem item;
    final ItemListView outer;
    
    PressDeselectListener(ItemListView itemlistview, ItemSelector itemselector, DataItem dataitem) {
        super();
        outer = itemlistview;
        selector = itemselector;
        item = dataitem;
    }
    
    public void mousePressed(MouseEvent mouseevent) {
        // Deselects on press rather than click, so the item is deselected before the button is
        // released.
        selector.deselect(new DataItem[] {
                item
        });
    }
}
