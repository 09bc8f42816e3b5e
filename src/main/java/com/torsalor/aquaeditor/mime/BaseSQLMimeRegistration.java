/*
 * Base for the SQL MIME registrations: each subclass supplies its MIME type, its file extensions
 * and the kit to build. The font colour settings are shared here.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.editor.standalone.spi.MimeRegistration;
import com.torsalor.editor.standalone.spi.RefresheableFontColorSettings;

import org.netbeans.editor.BaseKit;

/** A MIME type of an SQL kit: the kit it makes and the SQL font colours. */
public abstract class BaseSQLMimeRegistration extends MimeRegistration {

    public BaseSQLMimeRegistration(String mimeType, String[] extensions) {
        super(mimeType, extensions);
    }

    @Override
    public abstract BaseKit makeKit();

    @Override
    public RefresheableFontColorSettings makeFontColorSettings() {
        // Builds a new settings object on every call, so no two registrations hold the same
        // instance.
        return new RefresheableFontColorSettingsImpl();
    }
}
