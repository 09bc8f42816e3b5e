/*
 * Binds "text/sql-sybase", the same string as SQLSybaseKit.MIME_TYPE, and ".sql" to a new kit per
 * call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLSybaseKit;

import org.netbeans.editor.BaseKit;

public class SybaseMimeRegistration extends BaseSQLMimeRegistration {

    public SybaseMimeRegistration() {
        super("text/sql-sybase", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLSybaseKit();
    }
}
