/*
 * Mouse listener bound to one data item that adds that item to the selector's selection as soon as
 * a mouse button is pressed.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressSelectListener extends MouseAdapter {
	final ItemSelector selector;
	final DataItem item;
    final ItemListView outer;
    
    PressSelectListener(ItemListView outer, ItemSelector selector, DataItem item) {
        super();
        this.outer = outer;
        this.selector = selector;
        this.item = item;
    }

    public void mousePressed(MouseEvent e) {
        // select takes an array, so the single item is wrapped in a one-element array.
        selector.select(new DataItem[] {
                item
        });
    }
}
