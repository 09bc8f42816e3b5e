/*
 * Passes the text/sql-paraccel MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLParAccelKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLParAccelKit;

import org.netbeans.editor.BaseKit;

public class ParAccelMimeRegistration extends BaseSQLMimeRegistration {

    public ParAccelMimeRegistration() {
        super("text/sql-paraccel", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLParAccelKit();
    }
}
