/*
 * Binds "text/sql-generic", the same string as SQLGenericKit.MIME_TYPE, and ".sql" to a new kit
 * per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLGenericKit;

import org.netbeans.editor.BaseKit;

public class GenericMimeRegistration extends BaseSQLMimeRegistration {

    public GenericMimeRegistration() {
        super("text/sql-generic", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLGenericKit();
    }
}
