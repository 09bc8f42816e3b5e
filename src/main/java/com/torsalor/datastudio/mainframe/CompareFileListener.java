/*
 * Holds the editor panel it belongs to and acts only when the chooser is approved; cancelling
 * changes nothing. An IOException from SQLEditorPanel.compareWith shows as a message dialog with
 * the exception's toString, centred over the panel.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/** The Compare button of an SQL editor: asks for a file and shows its difference to the text. */
class CompareFileListener implements ActionListener {
    final SQLEditorPanel panel;

    CompareFileListener(SQLEditorPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(panel) == JFileChooser.APPROVE_OPTION) {
            try {
                panel.compareWith(chooser.getSelectedFile());
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(panel, String.valueOf(ex));
            }
        }
    }
}
