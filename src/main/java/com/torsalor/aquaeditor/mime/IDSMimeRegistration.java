/*
 * Binds "text/sql-ids", the same string as SQLIDSKit.MIME_TYPE, and ".sql" to a new kit per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLIDSKit;

import org.netbeans.editor.BaseKit;

public class IDSMimeRegistration extends BaseSQLMimeRegistration {

    public IDSMimeRegistration() {
        super("text/sql-ids", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLIDSKit();
    }
}
