// Stand-in for JIDE docking's DockableFrameAdapter (not served by any registry): an empty method.
package com.jidesoft.docking.event;

public class DockableFrameAdapter implements DockableFrameListener {
    public void dockableFrameActivated(DockableFrameEvent e) {
    }
}
