// Stand-in for JIDE docking's DockContext (not served by any registry): only the side constants
// that the desktop client uses to place its frames.
package com.jidesoft.docking;

public class DockContext {
    public static final int DOCK_SIDE_WEST = 8;
    public static final int DOCK_SIDE_CENTER = 16;
}
