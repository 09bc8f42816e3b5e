/*
 * Options page with the profile list on the left, the shown profile's actions in a tree in the
 * middle, and buttons below. It owns the KeyBindings built over the given menu bar and this page's
 * tree. editBinding() writes an edit into KeyBindings and then refreshes the tree nodes, so their
 * text shows the new shortcut. The active profile is selected last, after the list's selection
 * listener is attached, so that listener also sees the first selection.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.beans.EventHandler;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Options page: the key map profiles (the active one in bold) and the shortcuts of the shown one.
 */
public class KeyMappingPage extends JPanel
{
  static Font boldFont;

  JList profileList;
  JLabel keymapNameLabel;
  JTree keyTree;
  KeyTreeModel keyTreeModel;
  KeyBindings keyBindings;

  public KeyMappingPage(JMenuBar menuBar)
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // The tree must exist before KeyBindings is built, because KeyBindings reads its selection.
    keyTree = new JTree(new DefaultMutableTreeNode());
    keyTree.setRootVisible(false);
    keyTree.setShowsRootHandles(true);
    keyTree.addMouseListener(new KeyMappingPage$3(this));
    keyBindings = new KeyBindings(menuBar, keyTree);

    profileList = new JList(keyBindings.getProfileNames().toArray());
    profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    profileList.setCellRenderer(new KeyMappingPage$1ProfileRenderer(this));
    profileList.addListSelectionListener(new KeyMappingPage$1(this));
    JButton activate = new JButton(LocalizedMessages.get("KeyMappingPage.Button-Activate", "Activate"));
    activate.addActionListener(new KeyMappingPage$4(this));
    JPanel profiles = new JPanel(new BorderLayout(5, 5));
    profiles.add(new JScrollPane(profileList), BorderLayout.CENTER);
    profiles.add(activate, BorderLayout.SOUTH);
    add(profiles, BorderLayout.WEST);

    keymapNameLabel = new JLabel();
    JPanel keys = new JPanel(new BorderLayout(5, 5));
    keys.add(keymapNameLabel, BorderLayout.NORTH);
    keys.add(new JScrollPane(keyTree), BorderLayout.CENTER);
    add(keys, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(button(LocalizedMessages.get("KeyMappingPage.Button-Edit", "Edit..."), new KeyMappingPage$9(this)));
    buttons.add(button(LocalizedMessages.get("KeyMappingPage.Button-Restore", "Restore"), new KeyMappingPage$11(this)));
    buttons.add(button(LocalizedMessages.get("KeyMappingPage.Button-ExpandAll", "Expand All"), new KeyMappingPage$7(this)));
    buttons.add(button(LocalizedMessages.get("KeyMappingPage.Button-CollapseAll", "Collapse All"), new KeyMappingPage$8(this)));
    // EventHandler calls showAll by name through reflection, so that method must stay public and
    // keep its name.
    buttons.add(button(LocalizedMessages.get("KeyMappingPage.Button-ShowAll", "Show All..."),
        EventHandler.create(ActionListener.class, this, "showAll")));
    add(buttons, BorderLayout.SOUTH);

    profileList.setSelectedValue(keyBindings.getActiveProfileName(), true);
  }

  private static JButton button(String text, ActionListener listener)
  {
    JButton button = new JButton(text);
    button.addActionListener(listener);
    return button;
  }

  void refreshTree()
  {
    // Needs keyTreeModel to be set; nodeChanged makes the tree re-read each action's text, which
    // includes its shortcut.
    for (DefaultMutableTreeNode leaf : keyBindings.getLeaves(keyTreeModel))
    {
      keyTreeModel.nodeChanged(leaf);
    }
  }

  void onEdit()
  {
    KeyMappingBean action = keyBindings.getSelectedAction();
    if (action != null)
    {
      editBinding(action);
    }
  }

  /**
   * Asks for the action's shortcut in KeyStroke's form ("ctrl shift S"); empty for none.
   */
  void editBinding(KeyMappingBean action)
  {
    // The starting value is KeyStroke's own text, such as "ctrl shift pressed S", which
    // getKeyStroke parses back.
    Object text = JOptionPane.showInputDialog(this,
        LocalizedMessages.get("KeyMappingPage.Message-Shortcut", "Shortcut for {0} (for example: ctrl shift S):", action.getName()),
        LocalizedMessages.get("KeyMappingPage.Title-Edit", "Edit Shortcut"), JOptionPane.PLAIN_MESSAGE, null, null,
        action.getKeyStroke() == null ? "" : action.getKeyStroke().toString());
    // Null means the dialog was cancelled, so nothing changes.
    if (text == null)
    {
      return;
    }
    String value = text.toString().trim();
    KeyStroke stroke = KeyStroke.getKeyStroke(value);
    // Empty input gives a null stroke and clears the shortcut; only non-empty text that KeyStroke
    // cannot parse is refused.
    if (value.length() > 0 && stroke == null)
    {
      JOptionPane.showMessageDialog(this, LocalizedMessages.get("KeyMappingPage.Message-Invalid", "Not a shortcut: {0}", value));
      return;
    }
    keyBindings.setKeyBinding(action, stroke);
    refreshTree();
  }

  public void showAll()
  {
    // The frame is modal, so this call returns once the frame is closed.
    new KeyMappingFrame(this).setVisible(true);
  }
}
