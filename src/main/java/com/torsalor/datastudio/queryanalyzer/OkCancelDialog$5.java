/*
 * Named Swing action that cancels the owning dialog by calling onCancel, so it can back a button
 * or a menu item.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OkCancelDialog$5 extends AbstractAction {
    final OkCancelDialog dialog;

    OkCancelDialog$5(OkCancelDialog dialog, String text){
        super(text);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.onCancel();
    }
}
