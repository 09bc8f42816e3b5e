/*
 * Modal dialog for a new abbreviation, asking for a name, a description and a multi-line expanded
 * text. On OK, an Abbreviation2 built from them is offered to the AbbreviationsPanel. The dialog
 * closes only if the panel accepts it; otherwise a message is shown and the fields keep their
 * contents for another try.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;
import com.torsalor.aquaeditor.options.Abbreviation2;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Asks for a new abbreviation of the abbreviations page.
 */
public class NewAbbreviationDialog extends JDialog
{
  final AbbreviationsPanel panel;
  final JTextField name = new JTextField(20);
  final JTextArea text = new JTextArea(5, 30);
  final JTextField description = new JTextField(30);

  public NewAbbreviationDialog(AbbreviationsPanel panel)
  {
    super(SwingUtilities.getWindowAncestor(panel), LocalizedMessages.get("NewAbbreviationDialog.Title", "New Abbreviation"),
        Dialog.ModalityType.APPLICATION_MODAL);
    this.panel = panel;
    JPanel fields = new JPanel(new BorderLayout(5, 5));
    fields.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    JPanel labels = new JPanel(new GridLayout(0, 2, 5, 5));
    labels.add(new JLabel(LocalizedMessages.get("NewAbbreviationDialog.Label-Abbreviation", "Abbreviation:")));
    labels.add(name);
    labels.add(new JLabel(LocalizedMessages.get("NewAbbreviationDialog.Label-Description", "Description:")));
    labels.add(description);
    // The grid of name and description sits on top, the expansion label takes the centre and the
    // text area the bottom.
    fields.add(labels, BorderLayout.NORTH);
    fields.add(new JLabel(LocalizedMessages.get("NewAbbreviationDialog.Label-Expansion", "Expanded text:")), BorderLayout.CENTER);
    fields.add(new JScrollPane(text), BorderLayout.SOUTH);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(new JButton(new NewAbbreviationDialog$1(this, LocalizedMessages.get("NewAbbreviationDialog.Button-OK", "OK"))));
    buttons.add(new JButton(new NewAbbreviationDialog$2(this, LocalizedMessages.get("NewAbbreviationDialog.Button-Cancel", "Cancel"))));
    getContentPane().add(fields, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  public void open()
  {
    pack();
    setLocationRelativeTo(panel);
    // Being application-modal, this call returns only after the dialog is disposed.
    setVisible(true);
  }

  void onOk()
  {
    // Only the name is trimmed; the expanded text and description are passed exactly as typed, and
    // either may be empty.
    String abbreviation = name.getText().trim();
    // An empty name and an abbreviation the panel refuses (addAbbreviation returning false) share
    // one message, and the dialog stays open.
    if (abbreviation.length() == 0 || !panel.addAbbreviation(new Abbreviation2(abbreviation, text.getText(), description.getText())))
    {
      JOptionPane.showMessageDialog(this, LocalizedMessages.get("NewAbbreviationDialog.Message-Name",
          "Give the abbreviation a name that is not taken."));
      return;
    }
    close();
  }

  void close()
  {
    dispose();
  }
}
