/*
 * FrameItem implements it for the frame list, where getLink is the frame key that
 * DockingController shows or hides.
 */
package com.torsalor.datastudio.mainframe;

import javax.swing.ImageIcon;

/**
 * An item that an item selector offers.
 */
public interface DataItem {
    public String getName();

    public String getTypeString();

    public String getLink();

    public ImageIcon getIcon();

    /**
     * Position of the item in the list; lower comes first.
     */
    public int getOrder();
}
