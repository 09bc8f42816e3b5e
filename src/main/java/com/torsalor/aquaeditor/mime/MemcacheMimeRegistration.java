/*
 * Passes the text/sql-memcache MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLMemcacheKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLMemcacheKit;

import org.netbeans.editor.BaseKit;

public class MemcacheMimeRegistration extends BaseSQLMimeRegistration {

    public MemcacheMimeRegistration() {
        super("text/sql-memcache", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLMemcacheKit();
    }

}
