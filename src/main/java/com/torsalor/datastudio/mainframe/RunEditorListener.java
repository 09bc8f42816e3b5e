/*
 * Runs an editor kit action from a button as if the editor had fired it.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JEditorPane;

/** The Run button of an SQL editor: performs the kit's run action on the editor. */
class RunEditorListener implements ActionListener {
    final JEditorPane editor;
    final Action run;

    RunEditorListener(JEditorPane editor, Action run) {
        this.editor = editor;
        this.run = run;
    }

    public void actionPerformed(ActionEvent e) {
        // Swing text actions take their target from the event source when it is a text component,
        // so the source must be the editor, not the button; the command string is kept.
        run.actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, e.getActionCommand()));
    }
}
