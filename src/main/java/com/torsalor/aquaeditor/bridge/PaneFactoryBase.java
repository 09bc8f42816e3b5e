/*
 * Collects the MIME type of every standalone MIME registration into a new, modifiable list.
 */
package com.torsalor.aquaeditor.bridge;

import com.torsalor.editor.standalone.spi.MimeRegistration;
import com.torsalor.editor.standalone.spi.StandaloneMimeDataProvider;

import java.util.ArrayList;
import java.util.List;

/** The MIME types that the editor panes are made for: those of the MIME registrations. */
public class PaneFactoryBase {
    public static List<String> getMimes() {
        List<String> mimes = new ArrayList<String>();
        // The list keeps the order the registrations come back in. A type registered twice appears
        // twice, since nothing filters duplicates.
        for (MimeRegistration r : StandaloneMimeDataProvider.getRegistrations()) {
            mimes.add(r.getMimeType());
        }
        return mimes;
    }
}
