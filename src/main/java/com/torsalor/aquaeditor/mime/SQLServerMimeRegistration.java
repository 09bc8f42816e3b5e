/*
 * Binds "text/sql-sqlserver", the same string as SQLSQLServerKit.MIME_TYPE, and ".sql" to a new
 * kit per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLSQLServerKit;

import org.netbeans.editor.BaseKit;

public class SQLServerMimeRegistration extends BaseSQLMimeRegistration {

    public SQLServerMimeRegistration() {
        super("text/sql-sqlserver", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLSQLServerKit();
    }
}
