/*
 * Passes the text/sql-mongodb MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLMongoDBKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLMongoDBKit;

import org.netbeans.editor.BaseKit;

public class MongoDBMimeRegistration extends BaseSQLMimeRegistration {

    public MongoDBMimeRegistration() {
        super("text/sql-mongodb", new String[]{".sql"});
    }
    public BaseKit makeKit() {
        return new SQLMongoDBKit();
    }
}
