// Stand-in for JIDE docking's DockableFrameListener (not served by any registry).
package com.jidesoft.docking.event;

import java.util.EventListener;

/**
 * Only the activated event exists here; JIDE's listener also gets added, removed, shown, hidden,
 * deactivated and other frame events.
 */
public interface DockableFrameListener extends EventListener {
    void dockableFrameActivated(DockableFrameEvent e);
}
