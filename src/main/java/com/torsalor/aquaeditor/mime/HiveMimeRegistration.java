/*
 * Passes the text/sql-hive MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLHiveKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLHiveKit;

import org.netbeans.editor.BaseKit;

public class HiveMimeRegistration extends BaseSQLMimeRegistration {

    public HiveMimeRegistration() {
        super("text/sql-hive", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLHiveKit();
    }

}
