/*
 * Passes the text/sql-simpledb MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLSimpleDBKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLSimpleDBKit;

import org.netbeans.editor.BaseKit;

public class SimpleDBMimeRegistration extends BaseSQLMimeRegistration {

    public SimpleDBMimeRegistration() {
        super("text/sql-simpledb", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLSimpleDBKit();
    }


}
