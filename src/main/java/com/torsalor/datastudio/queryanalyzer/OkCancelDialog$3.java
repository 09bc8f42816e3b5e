/*
 * Plain action listener that confirms the dialog through onOk, for sources that take a listener
 * rather than an Action.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkCancelDialog$3 implements ActionListener {
    final OkCancelDialog dialog;

    OkCancelDialog$3(OkCancelDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onOk();
    }
}
