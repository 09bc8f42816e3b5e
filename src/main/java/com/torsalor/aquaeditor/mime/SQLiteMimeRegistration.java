/*
 * Passes the text/sql-sqlite MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLSQLiteKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLSQLiteKit;

import org.netbeans.editor.BaseKit;

public class SQLiteMimeRegistration extends BaseSQLMimeRegistration {

    public SQLiteMimeRegistration() {
        super("text/sql-sqlite", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLSQLiteKit();
    }
}
