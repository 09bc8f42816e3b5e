// Stand-in for JIDE docking's DockingManager (not served by any registry). It lays the frames out
// in the window: frames on the west side as tabs left of a split, the others as tabs in the
// workspace on the right. A tab change or the focus coming into a frame activates it; activating a
// frame tells its listeners.
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

/**
 * Here a class that builds its own split of two tab panes; in JIDE DockingManager is an interface,
 * implemented by DefaultDockingManager, which docks frames on any side and can float and autohide
 * them.
 */
public class DockingManager {
    private final Map<String, DockableFrame> frames = new LinkedHashMap<String, DockableFrame>();
    private final JTabbedPane side = new JTabbedPane();
    private final JTabbedPane workspace = new JTabbedPane();
    private String activeKey;

    public DockingManager(RootPaneContainer rootPaneContainer, Container contentContainer) {
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, side, workspace);
        split.setDividerLocation(260);
        contentContainer.setLayout(new BorderLayout());
        contentContainer.add(split, BorderLayout.CENTER);
        ChangeListener tabs = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                JTabbedPane pane = (JTabbedPane) e.getSource();
                if (pane.getSelectedComponent() instanceof DockableFrame) {
                    activateFrame(((DockableFrame) pane.getSelectedComponent()).getKey());
                }
            }
        };
        side.addChangeListener(tabs);
        workspace.addChangeListener(tabs);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner",
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        Component frame = SwingUtilities.getAncestorOfClass(DockableFrame.class, (Component) e.getNewValue());
                        if (frames.containsValue(frame)) {
                            activateFrame(((DockableFrame) frame).getKey());
                        }
                    }
                });
    }

    public void addFrame(DockableFrame frame) {
        frames.put(frame.getKey(), frame);
        showFrame(frame.getKey());
    }

    public void removeFrame(String key) {
        hideFrame(key);
        frames.remove(key);
    }

    public DockableFrame getFrame(String key) {
        return frames.get(key);
    }

    public List<String> getAllFrameNames() {
        return new ArrayList<String>(frames.keySet());
    }

    public boolean isFrameVisible(String key) {
        DockableFrame frame = frames.get(key);
        return frame != null && frame.getParent() != null;
    }

    public String getActiveFrameKey() {
        return activeKey;
    }

    public void showFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame == null) {
            return;
        }
        if (frame.getParent() == null) {
            JTabbedPane pane = frame.getInitSide() == DockContext.DOCK_SIDE_WEST ? side : workspace;
            pane.addTab(frame.getTitle(), frame.getFrameIcon(), frame);
        }
        activateFrame(key);
    }

    public void hideFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame == null || frame.getParent() == null) {
            return;
        }
        if (key.equals(activeKey)) {
            activeKey = null;
        }
        frame.getParent().remove(frame);
        side.revalidate();
        workspace.revalidate();
    }

    public void activateFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame == null || frame.getParent() == null || key.equals(activeKey)) {
            return;
        }
        activeKey = key;
        JTabbedPane pane = (JTabbedPane) frame.getParent();
        pane.setSelectedComponent(frame);
        if (!frame.isAncestorOf(KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner())) {
            frame.requestFocusInWindow();
        }
        // Only the activated event is sent, and the frame left gets no deactivation; JIDE also
        // tells listeners when frames are added, removed, shown, hidden and deactivated.
        DockableFrameEvent e = new DockableFrameEvent(frame);
        for (DockableFrameListener l : new ArrayList<DockableFrameListener>(frame.listeners)) {
            l.dockableFrameActivated(e);
        }
    }
}
