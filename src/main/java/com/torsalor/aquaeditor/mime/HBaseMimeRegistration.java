/*
 * Passes the text/sql-hbase MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLHBaseKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLHBaseKit;

import org.netbeans.editor.BaseKit;

public class HBaseMimeRegistration extends BaseSQLMimeRegistration {

    public HBaseMimeRegistration() {
        super("text/sql-hbase", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLHBaseKit();
    }
}
