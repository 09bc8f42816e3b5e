/*
 * Modal dialog that copies an abbreviation of the AbbreviationsPanel under a new name. The name
 * field starts with the source's abbreviation. On OK, a new Abbreviation2 is handed to the panel,
 * carrying the typed name and the source's expanded text and description. The dialog stays open
 * until the panel accepts the copy or the dialog is closed.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;
import com.torsalor.aquaeditor.options.Abbreviation2;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Asks for the name of a copy of an abbreviation of the abbreviations page.
 */
public class CopyAbbreviationDialog extends JDialog
{
  final AbbreviationsPanel panel;
  final Abbreviation2 source;
  final JTextField name = new JTextField(20);

  public CopyAbbreviationDialog(AbbreviationsPanel panel, Abbreviation2 source)
  {
    super(SwingUtilities.getWindowAncestor(panel), LocalizedMessages.get("CopyAbbreviationDialog.Title", "Copy Abbreviation"),
        Dialog.ModalityType.APPLICATION_MODAL);
    this.panel = panel;
    this.source = source;
    // Prefilled with the source's own name, so the user edits it rather than typing from scratch.
    name.setText(source.getAbbreviation());
    JPanel fields = new JPanel(new FlowLayout(FlowLayout.LEFT));
    fields.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    fields.add(new JLabel(LocalizedMessages.get("CopyAbbreviationDialog.Label-Name", "New abbreviation:")));
    fields.add(name);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(new JButton(new CopyAbbreviationDialog$1(this, LocalizedMessages.get("CopyAbbreviationDialog.Button-OK", "OK"))));
    buttons.add(new JButton(new CopyAbbreviationDialog$2(this, LocalizedMessages.get("CopyAbbreviationDialog.Button-Cancel", "Cancel"))));
    getContentPane().add(fields, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  public void open()
  {
    pack();
    setLocationRelativeTo(panel);
    // Being application-modal, this call returns only after the dialog has been disposed.
    setVisible(true);
  }

  void onOk()
  {
    // Only the name is trimmed, so a name made only of spaces counts as empty.
    String abbreviation = name.getText().trim();
    // An empty name and a copy the panel refuses (addAbbreviation returning false) get the same
    // message, and the dialog stays open for another try.
    if (abbreviation.length() == 0 || !panel.addAbbreviation(
        new Abbreviation2(abbreviation, source.getExpandedText(), source.getDescription())))
        {
      JOptionPane.showMessageDialog(this, LocalizedMessages.get("CopyAbbreviationDialog.Message-Name",
          "Give the copy a name that is not taken."));
      return;
    }
    close();
  }

  void close()
  {
    dispose();
  }
}
