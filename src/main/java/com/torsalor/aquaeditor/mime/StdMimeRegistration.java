/*
 * Binds plain "text/sql" and the ".sql" extension to a new SQLStdKit on each makeKit call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLStdKit;

import org.netbeans.editor.BaseKit;

public class StdMimeRegistration extends BaseSQLMimeRegistration {

    public StdMimeRegistration() {
        super("text/sql", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLStdKit();
    }
}
