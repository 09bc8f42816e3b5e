/*
 * Binds "text/sql-oracle", the same string as SQLOracleKit.MIME_TYPE, and ".sql" to a new kit per
 * call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLOracleKit;

import org.netbeans.editor.BaseKit;

public class OracleMimeRegistration extends BaseSQLMimeRegistration {

    public OracleMimeRegistration() {
        super("text/sql-oracle", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLOracleKit();
    }
}
