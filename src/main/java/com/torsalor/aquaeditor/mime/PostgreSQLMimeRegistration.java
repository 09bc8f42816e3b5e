/*
 * Binds "text/sql-postgressql", spelled exactly as SQLPostgreSQLKit.MIME_TYPE, and ".sql" to a new
 * kit per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLPostgreSQLKit;

import org.netbeans.editor.BaseKit;

public class PostgreSQLMimeRegistration extends BaseSQLMimeRegistration {

    public PostgreSQLMimeRegistration() {
        super("text/sql-postgressql", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLPostgreSQLKit();
    }
}
