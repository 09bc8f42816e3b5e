/*
 * Named Swing action that confirms the owning dialog by calling its onOk handler, the same path
 * the listener in OkCancelDialog$3 takes.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OkCancelDialog$1 extends AbstractAction {
    final OkCancelDialog dialog;

    OkCancelDialog$1(OkCancelDialog dialog, String text){
        super(text);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onOk();
    }
}
