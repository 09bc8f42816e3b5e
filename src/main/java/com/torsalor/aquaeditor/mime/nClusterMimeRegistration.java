/*
 * Binds "text/sql-ncluster", the same string as SQLnClusterKit.MIME_TYPE, and ".sql" to a new kit
 * per call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLnClusterKit;

import org.netbeans.editor.BaseKit;

public class nClusterMimeRegistration extends BaseSQLMimeRegistration {

    public nClusterMimeRegistration() {
        super("text/sql-ncluster", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLnClusterKit();
    }
}
