/*
 * Passes the text/sql-vertica MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLVerticaKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLVerticaKit;

import org.netbeans.editor.BaseKit;

public class VerticaMimeRegistration extends BaseSQLMimeRegistration {

    public VerticaMimeRegistration() {
        super("text/sql-vertica", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLVerticaKit();
    }


}
