package app.common.lib.util.support;

import java.io.File;

/**
 * Two import callbacks: one per item, and one with a destination file.
 */
public interface ImportListener {
    void importItem(final ImportItem p0);

    void importToFile(final ImportItem p0, final File p1);
}
