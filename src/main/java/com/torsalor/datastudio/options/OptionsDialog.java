/*
 * Builds a modal options window with one tab for each settings page, plus Row Limit, OK and Cancel
 * buttons, all handled in actionPerformed. OK asks each page to save in turn and passes the
 * abbreviations on to the SQL editor. Cancel and the window's close box call revert() on the key
 * mapping page's bindings instead. The row limit button stores its value as soon as its own dialog
 * is accepted, whether or not OK is pressed later. applyAtStart applies the saved settings at
 * startup without building the dialog.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;
import com.torsalor.aquaeditor.options.SQLEditorOptionSettings;
import com.torsalor.datastudio.mainframe.dialog.connection.options.BeanPropertiesPanel;
import com.torsalor.datastudio.mainframe.dialog.connection.options.beans.ConnFluidShellBean;
import com.torsalor.datastudio.mainframe.dialog.connection.options.beans.ConnPermissionBean;
import com.torsalor.datastudio.queryanalyzer.RowLimitSettings;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.beans.EventHandler;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The desktop client's options dialog: one tab a page; OK keeps what the pages hold.
 */
public class OptionsDialog extends JDialog implements ActionListener
{
  /**
   * Built in the constructor because it needs the menu bar whose actions it lists.
   */
  final KeyMappingPage keyMappingPage;
  final AbbreviationsPanel abbreviationsPanel = new AbbreviationsPanel();
  final FileAssPanel fileAssPanel = new FileAssPanel();
  final CompareOptionsPanel compareOptionsPanel = new CompareOptionsPanel();
  /**
   * This and fluidShellPanel are built in the constructor, each over a new bean; their save() is
   * called on OK.
   */
  final BeanPropertiesPanel permissionsPanel;
  final BeanPropertiesPanel fluidShellPanel;
  final JTabbedPane tabs = new JTabbedPane();
  /**
   * Its choice is saved at once in actionPerformed and is not rolled back by Cancel.
   */
  final JButton rowLimit = new JButton(LocalizedMessages.get("OptionsDialog.Button-RowLimit", "Row Limit..."));
  final JButton ok = new JButton(LocalizedMessages.get("OptionsDialog.Button-OK", "OK"));
  final JButton cancel = new JButton(LocalizedMessages.get("OptionsDialog.Button-Cancel", "Cancel"));

  /**
   * The key mapping page lists the actions of the given menu bar (the main window's).
   */
  public OptionsDialog(Frame owner, JMenuBar menuBar) throws Exception
  {
    // The last argument makes the dialog modal, so the caller's setVisible(true) blocks until the
    // dialog closes.
    super(owner, LocalizedMessages.get("OptionsDialog.Title", "Options"), true);
    keyMappingPage = new KeyMappingPage(menuBar);
    permissionsPanel = new BeanPropertiesPanel(new ConnPermissionBean());
    fluidShellPanel = new BeanPropertiesPanel(new ConnFluidShellBean());
    tabs.addTab(LocalizedMessages.get("OptionsDialog.Tab-KeyMapping", "Key Mapping"), keyMappingPage);
    tabs.addTab(LocalizedMessages.get("OptionsDialog.Tab-Abbreviations", "Abbreviations"), abbreviationsPanel);
    tabs.addTab(LocalizedMessages.get("OptionsDialog.Tab-FileAssociations", "File Associations"), fileAssPanel);
    tabs.addTab(LocalizedMessages.get("OptionsDialog.Tab-Compare", "Compare"), compareOptionsPanel);
    tabs.addTab(LocalizedMessages.get("OptionsDialog.Tab-Permissions", "Connection Permissions"), permissionsPanel);
    tabs.addTab(LocalizedMessages.get("OptionsDialog.Tab-FluidShell", "Fluid Shell"), fluidShellPanel);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // All three buttons share this one listener; actionPerformed tells them apart by the event
    // source.
    for (JButton button : new JButton[] { rowLimit, ok, cancel })
    {
      button.addActionListener(this);
      buttons.add(button);
    }
    getContentPane().add(tabs, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // The EventHandler proxy calls keyBindings.revert() only from windowClosing, and the proxy's
    // other window methods do nothing, so closing the window acts like Cancel.
    addWindowListener(EventHandler.create(WindowListener.class, keyMappingPage.keyBindings, "revert", null, "windowClosing"));
    pack();
    setLocationRelativeTo(owner);
  }

  /**
   * At the program's start: the saved key profile on the menus, the platform's file associations
   * and the saved abbreviations in the SQL editor.
   */
  public static void applyAtStart(JMenuBar menuBar)
  {
    KeyBindings.applyActiveProfile(menuBar);
    FileAssociationsLogic.init();
    // Uses the abbreviations as saved, whereas save() below passes the ones the panel currently
    // holds.
    SQLEditorOptionSettings.setAbbreviations(AbbreviationsPanel.getSaved(), AbbreviationsPanel.getExpandKey());
  }

  public void actionPerformed(ActionEvent event)
  {
    try
    {
      if (event.getSource() == rowLimit)
      {
        RowLimitSettings settings = new RowLimitSettings();
        // The range is 0 to 10000, and a current limit outside it is clamped by the slider. Null
        // means the dialog was cancelled and leaves the setting as it was.
        Integer limit = new VaultFieldDialog(this, rowLimit.getText(),
            LocalizedMessages.get("OptionsDialog.Label-RowLimit", "Rows a query shows at most:"),
            settings.getRowLimit(), 0, 10000).open();
        if (limit != null)
        {
          settings.setRowLimit(limit);
        }
        // Returns before dispose() so the options dialog stays open.
        return;
      }
      if (event.getSource() == ok)
      {
        save();
      }
      else
      {
        // Any other source is Cancel: the key bindings are reverted and nothing is saved.
        keyMappingPage.keyBindings.revert();
      }
      // If save() throws, the catch skips this call and the dialog stays open.
      dispose();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Pages are saved in tab order. An exception from one page stops the pages after it, which then
   * keep their previous values.
   */
  void save() throws Exception
  {
    abbreviationsPanel.save();
    // The editor takes the panel's abbreviations at once, together with the saved expand key.
    SQLEditorOptionSettings.setAbbreviations(abbreviationsPanel.getAbbreviations(), AbbreviationsPanel.getExpandKey());
    fileAssPanel.save();
    compareOptionsPanel.save();
    permissionsPanel.save();
    fluidShellPanel.save();
  }
}
