/*
 * Binds "text/sql-db2zos" and the ".sql" extension to a new SQLDB2zOSKit on each makeKit call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLDB2zOSKit;

import org.netbeans.editor.BaseKit;

public class DB2zOSMimeRegistration extends BaseSQLMimeRegistration {

    public DB2zOSMimeRegistration() {
        super("text/sql-db2zos", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLDB2zOSKit();
    }
}
