/*
 * Presents a versioning diff by passing only the left and right stream sources to
 * DiffTmpBridge.showWindow; the type and title are not passed on.
 */
package com.torsalor.aquaeditor.diff;

import com.torsalor.aquaeditor.bridge.DiffTmpBridge;

import java.io.IOException;

import org.netbeans.api.diff.StreamSource;
import org.netbeans.modules.versioning.spi.DiffPresenter;

public class AquaDiffPresenter implements DiffPresenter {

    @Override
    public void present(StreamSource left, StreamSource right, int type, String title) throws IOException {
        DiffTmpBridge.showWindow(left, right);
    }
}
