/*
 * Binds "text/sql-db2i" and the ".sql" extension to a new SQLDB2iKit on each makeKit call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLDB2iKit;

import org.netbeans.editor.BaseKit;

public class DB2iMimeRegistration extends BaseSQLMimeRegistration {

    public DB2iMimeRegistration() {
        super("text/sql-db2i", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLDB2iKit();
    }
}
