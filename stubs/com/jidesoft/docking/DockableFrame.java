// Stand-in for JIDE docking's DockableFrame (not served by any registry): a panel with a key, a
// title, an icon, a content pane, the side it docks on and its listeners.
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;

import com.jidesoft.docking.event.DockableFrameListener;

public class DockableFrame extends JPanel {
    private final String key;
    private String title;
    private final Icon frameIcon;
    private final JPanel contentPane = new JPanel(new BorderLayout());
    private int initSide = DockContext.DOCK_SIDE_CENTER;
    final List<DockableFrameListener> listeners = new ArrayList<DockableFrameListener>();

    public DockableFrame(String key, Icon icon) {
        super(new BorderLayout());
        this.key = key;
        this.title = key;
        this.frameIcon = icon;
        add(contentPane, BorderLayout.CENTER);
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The new title does not reach a tab the frame already sits in, whereas JIDE's frame updates
     * its tab when the title changes.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Icon getFrameIcon() {
        return frameIcon;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public int getInitSide() {
        return initSide;
    }

    public void setInitSide(int side) {
        this.initSide = side;
    }

    public void addDockableFrameListener(DockableFrameListener l) {
        listeners.add(l);
    }
}
