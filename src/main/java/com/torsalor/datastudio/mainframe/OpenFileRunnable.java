/*
 * Defers opening one file: the file is fixed at construction, and each run asks the
 * FileOpenHandler for its file opener and opens the file with it.
 */
package com.torsalor.datastudio.mainframe;

import java.io.File;

class OpenFileRunnable implements Runnable {
    final FileOpenHandler outer;
    final File file;
    OpenFileRunnable(FileOpenHandler outer, File file) {
        this.outer = outer;
        this.file = file;
    }

    @Override
    public void run() {
        // The opener is fetched at run time, not at construction.
        outer.getFileOpener().open(file);
    }
}
