/*
 * Passes the text/sql-cassandra MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLCassandraKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLCassandraKit;

import org.netbeans.editor.BaseKit;

public class CassandraMimeRegistration extends BaseSQLMimeRegistration {

    public CassandraMimeRegistration() {
        super("text/sql-cassandra", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLCassandraKit();
    }

}
