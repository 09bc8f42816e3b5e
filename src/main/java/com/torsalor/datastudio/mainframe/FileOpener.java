/*
 * The callback that FileEntry and FileOpenHandler share to open a file.
 */
package com.torsalor.datastudio.mainframe;

import java.io.File;

/**
 * Opens a file in the program.
 */
public interface FileOpener {
    public void open(File file);
}
