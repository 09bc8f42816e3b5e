/*
 * Action listener that cancels the dialog through onCancel. It is the listener counterpart of the
 * named OkCancelDialog$5 action.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkCancelDialog$4 implements ActionListener {
    final OkCancelDialog dialog;

    OkCancelDialog$4(OkCancelDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        dialog.onCancel();
    }
}
