/*
 * Passes the text/sql-bigquery MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLBigQueryKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLBigQueryKit;

import org.netbeans.editor.BaseKit;

public class BigQueryMimeRegistration extends BaseSQLMimeRegistration {

    public BigQueryMimeRegistration() {
        super("text/sql-bigquery", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLBigQueryKit();
    }
}
