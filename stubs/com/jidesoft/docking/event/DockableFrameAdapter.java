// Stand-in for JIDE docking's DockableFrameAdapter (not served by any registry): empty methods.
package com.jidesoft.docking.event;

public class DockableFrameAdapter implements DockableFrameListener {
    public void dockableFrameShown(DockableFrameEvent e) {
    }

    public void dockableFrameHidden(DockableFrameEvent e) {
    }

    public void dockableFrameActivated(DockableFrameEvent e) {
    }

    public void dockableFrameDeactivated(DockableFrameEvent e) {
    }
}
