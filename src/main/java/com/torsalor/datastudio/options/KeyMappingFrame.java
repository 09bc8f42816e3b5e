/*
 * Modal dialog listing KeyBindings.getRows() in a single-selection table, titled with the shown
 * profile's name. Editing goes through the page's editBinding(), after which the table model is
 * rebuilt from fresh rows. Table row indexes are used directly as indexes into getActions(), which
 * holds because the rows are built in that list's order and no sorter is set.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Window listing every action of the shown profile: category, action and shortcut.
 */
public class KeyMappingFrame extends JDialog
{
  final KeyMappingPage page;
  JTable table;

  public KeyMappingFrame(KeyMappingPage page)
  {
    super(SwingUtilities.getWindowAncestor(page), LocalizedMessages.get("KeyMappingFrame.Title", "Shortcuts: {0}",
        page.keyBindings.getCurrentProfileName()), Dialog.ModalityType.APPLICATION_MODAL);
    this.page = page;
    table = new JTable();
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    reload();
    String edit = LocalizedMessages.get("KeyMappingFrame.Button-Edit", "Edit...");
    JPopupMenu popup = new JPopupMenu();
    popup.add(new JMenuItem(new KeyMappingFrame$7(this, edit)));
    table.setComponentPopupMenu(popup);
    table.registerKeyboardAction(new KeyMappingFrame$3(this), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
    getRootPane().registerKeyboardAction(new KeyMappingFrame$4(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    addWindowListener(new KeyMappingFrame$5(this));

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(new JButton(new KeyMappingFrame$2(this, edit)));
    buttons.add(new JButton(new KeyMappingFrame$6(this, LocalizedMessages.get("KeyMappingFrame.Button-Close", "Close"))));
    getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    pack();
    setLocationRelativeTo(page);
  }

  private void reload()
  {
    // getRows() builds new lists of strings each time, so the model must be rebuilt to show
    // changed shortcuts.
    KeyMappingFrameModel model = new KeyMappingFrameModel(page.keyBindings.getRows());
    table.setModel(model);
    FontMetrics metrics = table.getFontMetrics(table.getFont());
    for (int i = 0; i < model.getColumnCount(); i++)
    {
      // Each column gets the width of the wider of its header and its longest cell, plus 20
      // pixels: a 60-pixel header over a 110-pixel longest cell gives 130.
      table.getColumnModel().getColumn(i).setPreferredWidth(
          Math.max(metrics.stringWidth(model.getColumnName(i)), metrics.stringWidth(model.getLongestText(i))) + 20);
    }
  }

  void onEdit()
  {
    int row = table.getSelectedRow();
    if (row >= 0)
    {
      page.editBinding(page.keyBindings.getActions().get(row));
      reload();
      // Setting a new model clears the selection, so the edited row is selected again.
      table.setRowSelectionInterval(row, row);
    }
  }

  void onClose()
  {
    dispose();
  }
}
