/*
 * Queues each file to open as an OpenFileRunnable built with this handler, run later on the Swing
 * event thread; getFileOpener exposes the opener given at construction.
 */
package com.torsalor.datastudio.mainframe;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Takes files handed over by the system (command line, drops) and has them opened on the event
 * thread.
 */
public class FileOpenHandler {
    private final FileOpener opener;

    public FileOpenHandler(FileOpener opener) {
        this.opener = opener;
    }

    public FileOpener getFileOpener() {
        return opener;
    }

    public void openFile(File file) {
        // Returns at once, whatever thread calls it.
        SwingUtilities.invokeLater(new OpenFileRunnable(this, file));
    }
}
