package com.torsalor.datastudio.mainframe;

import javax.swing.Icon;

/**
 * Menu entry holding an icon, a text and a tooltip.
 */
public class MenuEntry {
    /**
     * Constructs a menu storage entry with only possible name.
     * @param name item name
     */
    public MenuEntry(String name) {
        // Every constructor chains here; icon and tooltip stay null unless a longer constructor
        // sets them.
        this.text = name;
    }

    /**
     * Constructs a menu storage entry with only possible icon and name.
     * @param icon item icon
     * @param name item name
     */
    public MenuEntry(Icon icon, String name) {
        this(name);
        this.icon = icon;
    }

    /**
     * Constructs a menu storage entry with only possible icon, name and
     * tooltip.
     * @param icon item icon
     * @param name item name
     * @param tooltip item tooltip
     */
    public MenuEntry(Icon icon, String name, String tooltip) {
        // Sets the icon and name through the chain first, then adds the tooltip.
        this(icon, name);
        this.tooltip = tooltip;
    }

    /**
     * Constructs a menu storage entry with only possible name and tooltip.
     * @param name item name
     * @param tooltip item tooltip
     */
    public MenuEntry(String name, String tooltip) {
        this(name);
        this.tooltip = tooltip;
    }
    
    /**
     * Called when the entry is activated; does nothing by default.
     */
    public void onActivate() {
    }
    
    /**
     * Returns the menu entry icon.
     * @return icon object
     */
    public Icon getIcon() {
        return icon;
    }
    
    /**
     * Returns the menu entry name.
     * @return entry name
     */
    public String getText() {
        return text;
    }
    
    /**
     * Returns the menu entry tooltip.
     * @return tooltip
     */
    public String getTooltip() {
        return tooltip;
    }
    
    /**
     * Returns the menu entry text for display.
     */
    public String toString() {
        // Returns the raw text, so this is null when the entry was built with a null name.
        return getText();
    }
    
    /**
     * No setters exist, so the values given to a constructor are fixed for the entry's life.
     */
    private Icon icon;
    private String text;
    private String tooltip;
}
