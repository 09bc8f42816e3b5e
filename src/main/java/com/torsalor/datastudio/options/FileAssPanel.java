/*
 * Options page that lists the extensions in TYPES in a table, with one check box each for opening
 * them with the program. The panel and FileAssTableModel share one list of entries: load() refills
 * it from TYPES, and save() hands it to FileAssociationsLogic and then refills it. When the
 * platform offers no association support, the table is disabled and a notice is shown above it.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Options page: the file extensions the program opens, and whether the system opens them with it.
 */
public class FileAssPanel extends JPanel
{
  /**
   * Each row is the extension without its dot, then its display type; the order here is the row
   * order.
   */
  static final String[][] TYPES = {
      { "sql", LocalizedMessages.get("FileAssPanel.type-sql", "SQL Script") },
      { "xml", LocalizedMessages.get("FileAssPanel.type-xml", "XML Document") },
      { "html", LocalizedMessages.get("FileAssPanel.type-html", "HTML Document") },
      { "js", LocalizedMessages.get("FileAssPanel.type-js", "JavaScript File") },
      { "java", LocalizedMessages.get("FileAssPanel.type-java", "Java Source") },
      { "txt", LocalizedMessages.get("FileAssPanel.type-txt", "Text File") } };

  final List<FileAssPanel$Entry> entries = new ArrayList<FileAssPanel$Entry>();
  final FileAssTableModel model = new FileAssTableModel(entries);

  public FileAssPanel()
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    load();
    JTable table = new JTable(model);
    table.setEnabled(FileAssociationsLogic.isSupported());
    add(new JScrollPane(table), BorderLayout.CENTER);
    if (!FileAssociationsLogic.isSupported())
    {
      add(new JLabel(LocalizedMessages.get("FileAssPanel.Label-NotSupported",
          "File associations cannot be set on this system.")), BorderLayout.NORTH);
    }
  }

  private void load()
  {
    // The list is cleared and refilled rather than replaced, because the model holds this same
    // list object.
    entries.clear();
    for (String[] type : TYPES)
    {
      entries.add(new FileAssPanel$Entry(type[0], type[1]));
    }
    model.fireTableDataChanged();
  }

  public void save()
  {
    FileAssociationsLogic.apply(entries);
    // Reloading after apply() rebuilds every row from TYPES, so the table shows fresh entries
    // after saving.
    load();
  }
}
