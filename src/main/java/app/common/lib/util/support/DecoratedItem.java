package app.common.lib.util.support;

import java.awt.Color;

import javax.swing.Icon;

/**
 * Interface for an object that may return a tooltip, icon and a background
 * color to paint the parent component.
 */
public interface DecoratedItem {

    /**
     * Returns the icon to display for the object.
     */
    public Icon getIcon();

    /**
     * Returns the tooltip to display for the object.
     */
    public String getTooltip();

    /**
     * Returns the background color to paint the component in which the object
     * is displayed.
     *
     * @see java.awt.Component#setBackground
     */
    public Color getBackgroundColor();
}
