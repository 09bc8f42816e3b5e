/*
 * Passes the text/sql-neo4j MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLNeo4jKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLNeo4jKit;

import org.netbeans.editor.BaseKit;

public class Neo4jMimeRegistration extends BaseSQLMimeRegistration {

    public Neo4jMimeRegistration() {
        super("text/sql-neo4j", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLNeo4jKit();
    }

}
