/*
 * Builds a menu entry from a file, passing its name and full path up to MenuEntry, and hands that
 * same File object to the shared opener on activation.
 */
package com.torsalor.datastudio.mainframe;

import java.io.File;

/**
 * A recently opened file as a menu entry; activating it opens the file again.
 */
class FileEntry extends MenuEntry {
    final File file;
    private final FileOpener opener;

    FileEntry(FileOpener opener, File file) {
        super(file.getName(), file.getPath());
        this.opener = opener;
        this.file = file;
    }

    public void onActivate() {
        opener.open(file);
    }
}
