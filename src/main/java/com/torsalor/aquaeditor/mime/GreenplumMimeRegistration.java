/*
 * Passes the text/sql-greenplum MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLGreenplumKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLGreenplumKit;

import org.netbeans.editor.BaseKit;

public class GreenplumMimeRegistration extends BaseSQLMimeRegistration {

    public GreenplumMimeRegistration() {
        super("text/sql-greenplum", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLGreenplumKit();
    }
}
