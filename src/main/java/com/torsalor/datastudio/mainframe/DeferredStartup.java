/*
 * The constructor hooks a WindowOpenedStarter onto the window; performStartup sets the
 * controller's disabled flag before connecting, so refresh ignores requests meanwhile, then queues
 * ReenableAfterRefreshTaskTwo and the activation flag on the event thread.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * The part of the start that waits for the main window to open: connects the object tree off the
 * event thread, then shows it and marks the program started.
 */
public class DeferredStartup {
    final DockingController controller;

    DeferredStartup(DockingController controller, Window window) {
        this.controller = controller;
        window.addWindowListener(new WindowOpenedStarter(this));
    }

    void performStartup() {
        controller.disabled = true;
        controller.getObjectTreePanel().connect(controller.getConnectionProperties());
        SwingUtilities.invokeLater(new ReenableAfterRefreshTaskTwo(controller));
        new ActivationGate().activate();
    }
}
