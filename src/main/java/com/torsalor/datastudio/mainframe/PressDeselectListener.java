/*
 * Mouse listener bound to one data item that removes that item from the selector's selection as
 * soon as a mouse button is pressed.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressDeselectListener extends MouseAdapter {
	final ItemSelector selector;
	final DataItem item;
    final ItemListView outer;
    
    PressDeselectListener(ItemListView outer, ItemSelector selector, DataItem item) {
        super();
        this.outer = outer;
        this.selector = selector;
        this.item = item;
    }
    
    public void mousePressed(MouseEvent e) {
        // deselect takes an array, so the single item is wrapped in a one-element array.
        selector.deselect(new DataItem[] {
                item
        });
    }
}
