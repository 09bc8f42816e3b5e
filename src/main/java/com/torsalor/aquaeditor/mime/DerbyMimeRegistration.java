/*
 * Binds "text/sql-derby" and the ".sql" extension to a new SQLDerbyKit on each makeKit call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLDerbyKit;

import org.netbeans.editor.BaseKit;

public class DerbyMimeRegistration extends BaseSQLMimeRegistration {

    public DerbyMimeRegistration() {
        super("text/sql-derby", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLDerbyKit();
    }
}
