/*
 * Table model over the list it is given, kept by reference so the panel's refills show up after a
 * data-changed event. The columns are extension, type and a check box, and only the check box
 * column is editable.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The file associations page's table: extension, type and a check box for the association.
 */
public class FileAssTableModel extends AbstractTableModel
{
  private final List<FileAssPanel$Entry> entries;

  public FileAssTableModel(List<FileAssPanel$Entry> entries)
  {
    this.entries = entries;
  }

  public int getRowCount()
  {
    return entries.size();
  }

  public int getColumnCount()
  {
    return 3;
  }

  @Override
  public String getColumnName(int column)
  {
    switch (column)
    {
    case 0:
      return LocalizedMessages.get("FileAssPanel.column-Extension", "Extension");
    case 1:
      return LocalizedMessages.get("FileAssPanel.column-Type", "Type");
    default:
      return LocalizedMessages.get("FileAssPanel.column-Associated", "Open with this program");
    }
  }

  @Override
  public Class<?> getColumnClass(int column)
  {
    // Returning Boolean for column 2 makes JTable draw and edit that column as a check box.
    return column == 2 ? Boolean.class : String.class;
  }

  @Override
  public boolean isCellEditable(int row, int column)
  {
    return column == 2;
  }

  public Object getValueAt(int row, int column)
  {
    FileAssPanel$Entry entry = entries.get(row);
    // The extension is shown with a leading dot, so "sql" appears as ".sql".
    return column == 0 ? "." + entry.getExtension() : column == 1 ? entry.getType() : entry.isRegistered();
  }

  @Override
  public void setValueAt(Object value, int row, int column)
  {
    // Only column 2 is editable, so any value arriving here is that column's check box value.
    entries.get(row).setRegistered(value);
    fireTableCellUpdated(row, column);
  }
}
