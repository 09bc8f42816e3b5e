package com.torsalor.datastudio.mainframe;

import javax.swing.ImageIcon;

/**
 * View of the particular data item.
 */
public class DataItemView {
    /**
     * Keeps the item itself; each getter reads it when called, so the view follows later changes
     * to the item.
     */
    public DataItemView(DataItem dataItem) {
        this.item = dataItem;
    }

    /**
     * Returns the item name.
     * @return item name
     */
    public String getName() {
        return item.getName();
    }

    /**
     * Returns the item type name.
     * @return item type name
     */
    public String getType() {
        return item.getTypeString();
    }

    /**
     * Returns the item link.
     * @return item link
     */
    public String getLink() {
        return item.getLink();
    }

    /**
     * Returns the item icon.
     * @return item image icon
     */
    public ImageIcon getIcon() {
        return item.getIcon();
    }

    /**
     * Returns the item name.
     */
    public String toString() {
        // Components that render entries through toString show the item name.
        return getName();
    }

    public final DataItem item;
}
