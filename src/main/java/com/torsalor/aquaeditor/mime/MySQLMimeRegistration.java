/*
 * Binds "text/sql-mysql", the same string as SQLMySQLKit.MIME_TYPE, and ".sql" to a new kit per
 * call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLMySQLKit;

import org.netbeans.editor.BaseKit;

public class MySQLMimeRegistration extends BaseSQLMimeRegistration {

    public MySQLMimeRegistration() {
        super("text/sql-mysql", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLMySQLKit();
    }
}
