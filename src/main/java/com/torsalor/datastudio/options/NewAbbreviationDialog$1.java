/*
 * Swing action tied to its dialog; firing it hands control to the dialog's onOk, and the
 * constructor string becomes the action's display name.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NewAbbreviationDialog$1 extends AbstractAction {
    final NewAbbreviationDialog owner;

    NewAbbreviationDialog$1(NewAbbreviationDialog owner, String s) {
        super(s);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onOk();
    }
}
