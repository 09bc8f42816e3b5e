/*
 * Window listener that moves keyboard focus to the dialog's focusComponent when the window opens,
 * so that field must be set before then.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OkCancelDialog$2 extends WindowAdapter {
    final OkCancelDialog dialog;

    OkCancelDialog$2(OkCancelDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void windowOpened(WindowEvent e) {
        dialog.focusComponent.requestFocus();
    }
}
