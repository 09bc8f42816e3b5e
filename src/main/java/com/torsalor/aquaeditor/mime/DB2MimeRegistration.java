/*
 * Binds "text/sql-db2" and the ".sql" extension to a new SQLDB2Kit on each makeKit call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLDB2Kit;

import org.netbeans.editor.BaseKit;

public class DB2MimeRegistration extends BaseSQLMimeRegistration {

    public DB2MimeRegistration() {
        super("text/sql-db2", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLDB2Kit();
    }
}
