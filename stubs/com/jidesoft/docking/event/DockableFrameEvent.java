// Stand-in for JIDE docking's DockableFrameEvent (not served by any registry): the event a
// DockingManager sends to a frame's listeners; its source is the frame.
package com.jidesoft.docking.event;

import java.util.EventObject;

import com.jidesoft.docking.DockableFrame;

public class DockableFrameEvent extends EventObject {
    public DockableFrameEvent(DockableFrame frame) {
        super(frame);
    }
}
