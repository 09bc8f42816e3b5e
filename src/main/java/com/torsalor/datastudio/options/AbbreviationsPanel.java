/*
 * Edits the abbreviation list as a read-only table changed only through the New, Remove and Copy
 * buttons, plus a combo for the expand key. The options hold the list as abbreviation.count and
 * numbered abbreviation.N.name, .text and .description keys, and the key as abbreviation.expand.
 * The table model is the working copy; getAbbreviations builds fresh objects from its rows, and
 * save writes them back.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;
import com.torsalor.aquaeditor.options.Abbreviation2;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Options page: the SQL editor's abbreviations and the key that expands them.
 */
public class AbbreviationsPanel extends JPanel
{
  /**
   * Combo index i stands for EXPAND_KEYS[i] in both directions, so the combo items must keep this
   * order and length.
   */
  static final String[] EXPAND_KEYS = { "space", "sspace", "tab", "enter" };

  final DefaultTableModel model = new DefaultTableModel(new Object[] {
      LocalizedMessages.get("AbbreviationsPanel.column-Abbreviation", "Abbreviation"),
      LocalizedMessages.get("AbbreviationsPanel.column-Expansion", "Expanded Text"),
      LocalizedMessages.get("AbbreviationsPanel.column-Description", "Description") }, 0);
  final JTable table = new JTable(model);
  final JComboBox expandKey = new JComboBox(new Object[] {
      LocalizedMessages.get("AbbreviationsPanel.key-Space", "Space"),
      LocalizedMessages.get("AbbreviationsPanel.key-ShiftSpace", "Shift+Space"),
      LocalizedMessages.get("AbbreviationsPanel.key-Tab", "Tab"),
      LocalizedMessages.get("AbbreviationsPanel.key-Enter", "Enter") });

  public AbbreviationsPanel()
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // Removing the default editor stops in-place editing of every cell.
    table.setDefaultEditor(Object.class, null);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    for (Abbreviation2 abbreviation : getSaved())
    {
      model.addRow(new Object[] { abbreviation.getAbbreviation(), abbreviation.getExpandedText(), abbreviation.getDescription() });
    }
    // A saved key not in EXPAND_KEYS gives indexOf -1, which Math.max turns into 0, Space.
    expandKey.setSelectedIndex(Math.max(0, java.util.Arrays.asList(EXPAND_KEYS).indexOf(getExpandKey())));

    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
    top.add(new JLabel(LocalizedMessages.get("AbbreviationsPanel.Label-ExpandOn", "Expand on:")));
    top.add(expandKey);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(new JButton(new AbbreviationsPanel$1(this, LocalizedMessages.get("AbbreviationsPanel.Button-New", "New..."))));
    buttons.add(new JButton(new AbbreviationsPanel$2(this, LocalizedMessages.get("AbbreviationsPanel.Button-Remove", "Remove"))));
    buttons.add(new JButton(new AbbreviationsPanel$3(this, LocalizedMessages.get("AbbreviationsPanel.Button-Copy", "Copy..."))));
    add(top, BorderLayout.NORTH);
    add(new JScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  public static ArrayList<Abbreviation2> getSaved()
  {
    ArrayList<Abbreviation2> list = new ArrayList<Abbreviation2>();
    // A missing count means 0 and an empty list; with count 2 the entries are read from indexes 0
    // and 1.
    int count = OptionSettings.getPropertyInteger("abbreviation.count", 0);
    for (int i = 0; i < count; i++)
    {
      list.add(new Abbreviation2(OptionSettings.getProperty("abbreviation." + i + ".name"),
          OptionSettings.getProperty("abbreviation." + i + ".text"),
          OptionSettings.getProperty("abbreviation." + i + ".description")));
    }
    return list;
  }

  /**
   * The saved expand key, in the form SQLEditorOptionSettings.setAbbreviations takes.
   */
  public static String getExpandKey()
  {
    String key = OptionSettings.getProperty("abbreviation.expand");
    // With nothing saved, the expand key is "space".
    return key != null ? key : EXPAND_KEYS[0];
  }

  public ArrayList<Abbreviation2> getAbbreviations()
  {
    // New objects from the current rows on each call, so adding to or removing from the returned
    // list leaves the table as it is.
    ArrayList<Abbreviation2> list = new ArrayList<Abbreviation2>();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      list.add(new Abbreviation2((String) model.getValueAt(i, 0), (String) model.getValueAt(i, 1),
          (String) model.getValueAt(i, 2)));
    }
    return list;
  }

  Abbreviation2 getSelected()
  {
    int row = table.getSelectedRow();
    // A negative row means no selection and gives null; otherwise the whole list is rebuilt to
    // pick one entry.
    return row < 0 ? null : getAbbreviations().get(row);
  }

  /**
   * Adds the abbreviation and selects it; false where its name is taken.
   */
  boolean addAbbreviation(Abbreviation2 abbreviation)
  {
    for (Abbreviation2 other : getAbbreviations())
    {
      // Case-sensitive: "sel" and "SEL" may both exist.
      if (other.getAbbreviation().equals(abbreviation.getAbbreviation()))
      {
        return false;
      }
    }
    model.addRow(new Object[] { abbreviation.getAbbreviation(), abbreviation.getExpandedText(), abbreviation.getDescription() });
    // The new row is always the last one, and it becomes the only selected row.
    table.setRowSelectionInterval(model.getRowCount() - 1, model.getRowCount() - 1);
    return true;
  }

  void removeRow()
  {
    int row = table.getSelectedRow();
    if (row >= 0)
    {
      model.removeRow(row);
    }
  }

  void copyRow()
  {
    Abbreviation2 abbreviation = getSelected();
    if (abbreviation != null)
    {
      new CopyAbbreviationDialog(this, abbreviation).open();
    }
  }

  /**
   * Keeps the abbreviations and the expand key in the options.
   */
  public void save()
  {
    ArrayList<Abbreviation2> list = getAbbreviations();
    // Example: with 5 saved and 3 now, indexes 3 and 4 are cleared so no stale entries stay past
    // the new end; the stored count is still the old one here because it is written only
    // afterwards.
    for (int i = list.size(); i < OptionSettings.getPropertyInteger("abbreviation.count", 0); i++)
    {
      OptionSettings.setProperty("abbreviation." + i + ".name", null);
      OptionSettings.setProperty("abbreviation." + i + ".text", null);
      OptionSettings.setProperty("abbreviation." + i + ".description", null);
    }
    for (int i = 0; i < list.size(); i++)
    {
      OptionSettings.setProperty("abbreviation." + i + ".name", list.get(i).getAbbreviation());
      OptionSettings.setProperty("abbreviation." + i + ".text", list.get(i).getExpandedText());
      OptionSettings.setProperty("abbreviation." + i + ".description", list.get(i).getDescription());
    }
    // The count goes last, after every entry it covers is written.
    OptionSettings.setProperty("abbreviation.count", list.size());
    // The stored value is a key name such as "tab", not the combo's shown label.
    OptionSettings.setProperty("abbreviation.expand", EXPAND_KEYS[expandKey.getSelectedIndex()]);
  }
}
