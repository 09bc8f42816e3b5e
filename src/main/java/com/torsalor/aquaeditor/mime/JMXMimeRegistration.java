/*
 * Passes the text/sql-jmx MIME type and the .sql extension to BaseSQLMimeRegistration; makeKit
 * returns a new SQLJMXKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLJMXKit;

import org.netbeans.editor.BaseKit;

public class JMXMimeRegistration extends BaseSQLMimeRegistration {

    public JMXMimeRegistration() {
        super("text/sql-jmx", new String[]{".sql"});
    }

    public BaseKit makeKit() {
        return new SQLJMXKit();
    }
}
