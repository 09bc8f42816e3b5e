package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NewAbbreviationDialog$2 extends AbstractAction {
    final NewAbbreviationDialog owner;

    NewAbbreviationDialog$2(NewAbbreviationDialog newabbreviationdialog, String s) {
        super(s);
        owner = newabbreviationdialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        owner.close();
    }
}
