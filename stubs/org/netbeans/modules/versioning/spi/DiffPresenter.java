// Stand-in for org.netbeans.modules.versioning.spi.DiffPresenter of the NetBeans versioning support
// (not served): shows the difference of two sources.
package org.netbeans.modules.versioning.spi;

import java.io.IOException;

import org.netbeans.api.diff.StreamSource;

public interface DiffPresenter {
    void present(StreamSource left, StreamSource right, int type, String title) throws IOException;
}
