/*
 * Passes the text/sql-azure MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLAzureKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLAzureKit;

import org.netbeans.editor.BaseKit;

public class AzureMimeRegistration extends BaseSQLMimeRegistration {

    public AzureMimeRegistration() {
        super("text/sql-azure", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLAzureKit();
    }
}
