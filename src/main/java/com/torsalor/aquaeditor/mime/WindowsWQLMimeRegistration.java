/*
 * Passes the text/sql-windowswql MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLWindowsWQLKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLWindowsWQLKit;

import org.netbeans.editor.BaseKit;

public class WindowsWQLMimeRegistration extends BaseSQLMimeRegistration{

    public WindowsWQLMimeRegistration() {
        super("text/sql-windowswql", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLWindowsWQLKit();
    }


}
