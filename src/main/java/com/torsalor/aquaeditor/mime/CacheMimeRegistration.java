/*
 * Passes the text/sql-cache MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLCacheKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLCacheKit;

import org.netbeans.editor.BaseKit;

public class CacheMimeRegistration extends BaseSQLMimeRegistration {

    public CacheMimeRegistration() {
        super("text/sql-cache", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLCacheKit();
    }

}
