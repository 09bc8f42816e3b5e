/*
 * The static volatile flag can be read from any thread; activate only queues SetFlagTask on the
 * event thread.
 */
package com.torsalor.datastudio.mainframe;

import javax.swing.SwingUtilities;

/**
 * Marks the program as started once the event thread has handled everything the start-up queued.
 */
public class ActivationGate {
    public static volatile boolean activated;

    public void activate() {
        SwingUtilities.invokeLater(new SetFlagTask(this));
    }
}
