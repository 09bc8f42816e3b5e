package app.common.lib.util.support;

import java.io.File;

/**
 *
 * A view showing a file.
 */
public interface FileView {

    public File getFile();
    public void setText(String toReportInUI);
    /**
     * Same signature as Swing's, so a Component subclass satisfies this without extra code.
     */
    public boolean requestFocusInWindow();
}
