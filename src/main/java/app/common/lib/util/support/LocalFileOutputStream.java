/*
 * FileOutputStream subclass whose constructors each forward to the matching FileOutputStream
 * constructor, opening by path name, by File, or from an already open descriptor.
 */
package app.common.lib.util.support;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class LocalFileOutputStream extends FileOutputStream {
    public LocalFileOutputStream(final String name) throws FileNotFoundException {
        super(name);
    }

    /**
     * With append true, writes go to the end of an existing file; otherwise the file is truncated
     * on open.
     */
    public LocalFileOutputStream(final String name, final boolean append) throws FileNotFoundException {
        super(name, append);
    }

    public LocalFileOutputStream(final File file, final boolean append) throws FileNotFoundException {
        super(file, append);
    }

    public LocalFileOutputStream(final File file) throws FileNotFoundException {
        super(file);
    }

    /**
     * Wraps a descriptor that is already open, so no file is looked up and no
     * FileNotFoundException is declared.
     */
    public LocalFileOutputStream(final FileDescriptor fdObj) {
        super(fdObj);
    }
}
