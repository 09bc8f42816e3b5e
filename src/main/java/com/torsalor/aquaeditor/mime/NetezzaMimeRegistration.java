/*
 * Binds "text/sql-netezza", the same string as SQLNetezzaKit.MIME_TYPE, and ".sql" to a new kit
 * per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLNetezzaKit;

import org.netbeans.editor.BaseKit;

public class NetezzaMimeRegistration extends BaseSQLMimeRegistration {

    public NetezzaMimeRegistration() {
        super("text/sql-netezza", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLNetezzaKit();
    }
}
