/*
 * Wraps a component in a modal dialog with OK and Cancel buttons, binds Enter and Escape for the
 * whole window, and adds a window listener. The dialog is packed and placed relative to its owner.
 * OK sets accepted to true and disposes the dialog; Cancel sets it to false and disposes it.
 * Because the dialog is modal, setVisible(true) blocks until dispose, and accepted then tells
 * which path closed it.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A modal dialog around a component with OK and Cancel; Enter is OK, Escape cancels.
 */
public class OkCancelDialog extends JDialog {
    final JComponent focusComponent;
    /**
     * Starts false, so a dialog closed without OK reads as not accepted unless the window listener
     * changes it.
     */
    boolean accepted;

    public OkCancelDialog(Frame owner, String title, JComponent content, JComponent focusComponent) {
        super(owner, title, true);
        this.focusComponent = focusComponent;
        JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(new OkCancelDialog$3(this));
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancel.addActionListener(new OkCancelDialog$4(this));
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        JComponent root = getRootPane();
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "ok");
        root.getActionMap().put("ok", new OkCancelDialog$1(this, ok.getText()));
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
        root.getActionMap().put("cancel", new OkCancelDialog$5(this, cancel.getText()));
        addWindowListener(new OkCancelDialog$2(this));
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack runs after the content and buttons are added, so the size fits them; a null owner
        // centres the dialog on the screen.
        pack();
        setLocationRelativeTo(owner);
    }

    void onOk() {
        accepted = true;
        dispose();
    }

    void onCancel() {
        accepted = false;
        dispose();
    }
}
