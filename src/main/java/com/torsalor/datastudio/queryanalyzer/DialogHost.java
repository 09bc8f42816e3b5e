/*
 * Builds a modal dialog with a content panel above an OK and a Cancel button, and binds Escape and
 * Enter on the root pane to actions named cancel and ok. OK runs the given listener, if there is
 * one, with an ActionEvent whose source is this dialog and whose command is null, and then
 * disposes the dialog. Cancel only disposes it.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A dialog with OK and Cancel buttons under its content; Enter is OK, Escape cancels.
 * OK hands on to the given listener's action, then closes.
 */
public class DialogHost extends JDialog {
    final JPanel content = new JPanel(new BorderLayout());
    final ActionListener okAction;

    public DialogHost(Frame owner, String title, ActionListener okAction) {
        super(owner, title, true);
        this.okAction = okAction;
        JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(new DialogHost$1(this));
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancel.addActionListener(new DialogHost$2(this));
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        JComponent root = getRootPane();
        // WHEN_IN_FOCUSED_WINDOW makes both keys work whichever component inside the dialog has
        // the focus.
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
        root.getActionMap().put("cancel", new DialogHost$3(this, cancel.getText()));
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "ok");
        root.getActionMap().put("ok", new DialogHost$4(this, ok.getText()));
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    /**
     * The listener runs before dispose, so it can still read the dialog's components; with no
     * listener, OK just closes the dialog.
     */
    void onOk() {
        if (okAction != null) {
            okAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        }
        dispose();
    }

    void onCancel() {
        dispose();
    }
}
