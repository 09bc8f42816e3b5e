/*
 * Adapts a docking frame to DataItem: the name is the frame's title, the order is fixed at
 * construction, and there is never an icon.
 */
package com.torsalor.datastudio.mainframe;

import javax.swing.ImageIcon;

import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;

/**
 * A docked frame of the main window as an item of the frame list; its link is the frame's key.
 */
class FrameItem implements DataItem {
    final DockableFrame frame;
    private final int order;

    FrameItem(DockableFrame frame, int order) {
        this.frame = frame;
        this.order = order;
    }

    public String getName() {
        return frame.getTitle();
    }

    public String getTypeString() {
        // Frames first docked on the west side count as tool frames; any other initial side is
        // reported as a document frame.
        return frame.getInitSide() == DockContext.DOCK_SIDE_WEST ? "Tool frame" : "Document frame";
    }

    public String getLink() {
        return frame.getKey();
    }

    public ImageIcon getIcon() {
        return null;
    }

    public int getOrder() {
        return order;
    }
}
