/*
 * Binds "text/sql-syany", the same string as SQLSyAnyKit.MIME_TYPE, and ".sql" to a new kit per
 * call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLSyAnyKit;

import org.netbeans.editor.BaseKit;

public class SyAnyMimeRegistration extends BaseSQLMimeRegistration {

    public SyAnyMimeRegistration() {
        super("text/sql-syany", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLSyAnyKit();
    }
}
