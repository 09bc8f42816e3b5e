/*
 * Resource bundle with the display text for the shell options. For each of the four boolean fields
 * of ConnFluidShellBean, it maps the field name to a label. It also maps the field name plus
 * ".shortDescription" to a description, both taken from DatastudioOptionsText.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options.beans;

import com.torsalor.datastudio.options.DatastudioOptionsText;

import java.util.ListResourceBundle;

public class ConnFluidShellBeanRB extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // ListResourceBundle calls this when it loads the bundle; a fresh array is built on each
        // call, and the key strings must match the bean's field names exactly, or the lookup for
        // that property finds no text.
        return new Object[][] {

        {"fluidshellStopOnSQLError", DatastudioOptionsText.val_fs_stoponsqlerror},
        {"fluidshellStopOnSQLError.shortDescription", DatastudioOptionsText.dsc_fs_stoponsqlerror},

        {"fluidshellStopOnCommandError", DatastudioOptionsText.val_fs_stoponcommanderror},
        {"fluidshellStopOnCommandError.shortDescription", DatastudioOptionsText.dsc_fs_stoponcommanderror},

        {"fluidshellEchoCommand", DatastudioOptionsText.val_fs_echocommand},
        {"fluidshellEchoCommand.shortDescription", DatastudioOptionsText.dsc_fs_echocommand},

        {"fluidshellExecScriptOnFailConn", DatastudioOptionsText.val_fs_executescriptonfailedconn},
        {"fluidshellExecScriptOnFailConn.shortDescription", DatastudioOptionsText.dsc_fs_executescriptonfailedconn}

        };
    }
}
