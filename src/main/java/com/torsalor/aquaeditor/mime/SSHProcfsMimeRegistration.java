/*
 * Passes the text/sql-sshprocfs MIME type and the .sql extension to BaseSQLMimeRegistration;
 * makeKit returns a new SQLSSHProcfsKit on each call.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.SQLSSHProcfsKit;

import org.netbeans.editor.BaseKit;

public class SSHProcfsMimeRegistration extends BaseSQLMimeRegistration {

    public SSHProcfsMimeRegistration() {
        super("text/sql-sshprocfs", new String[]{".sql"});
    }
    
    public BaseKit makeKit() {
        return new SQLSSHProcfsKit();
    }


}
