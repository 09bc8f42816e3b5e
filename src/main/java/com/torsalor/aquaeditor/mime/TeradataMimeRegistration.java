/*
 * Binds "text/sql-teradata", the same string as SQLTeradataKit.MIME_TYPE, and ".sql" to a new kit
 * per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLTeradataKit;

import org.netbeans.editor.BaseKit;

public class TeradataMimeRegistration extends BaseSQLMimeRegistration {

    public TeradataMimeRegistration() {
        super("text/sql-teradata", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLTeradataKit();
    }
}
