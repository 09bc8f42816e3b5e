/*
 * Passes the text/sql-cloudsql MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLCloudSQLKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLCloudSQLKit;

import org.netbeans.editor.BaseKit;

public class CloudSQLMimeRegistration extends BaseSQLMimeRegistration {

    public CloudSQLMimeRegistration() {
        super("text/sql-cloudsql", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLCloudSQLKit();
    }
}
