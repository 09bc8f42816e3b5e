/*
 * Base class for one MIME type's plug-in: it names the MIME type and makes the editor kit and,
 * optionally, font colours, which StandaloneMimeDataProvider requests once when it first builds
 * that type's lookup.
 */
package com.torsalor.editor.standalone.spi;

import javax.swing.text.EditorKit;

/**
 * A MIME type served by {@link StandaloneMimeDataProvider}: its kit and its font colours (the file
 * extensions its registrations name are not read here). Registrations are listed in
 * META-INF/services/com.torsalor.editor.standalone.spi.MimeRegistration; the registration itself
 * also stands in its MIME type's lookup (for services it implements).
 */
public abstract class MimeRegistration {
    private final String mimeType;

    protected MimeRegistration(String mimeType, String[] extensions) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public abstract EditorKit makeKit();

    /** The font colours of the MIME type; null leaves them to the editor's defaults. */
    public RefresheableFontColorSettings makeFontColorSettings() {
        // Settings that also implement DecorateFontColorSettingsMarker get EditorPreferences
        // colours laid over them.
        return null;
    }
}
