/*
 * Read-only table model that shows key mappings in three string columns: category, action and
 * shortcut. Each item is expected to be an ArrayList whose first three elements are those cells.
 * getValueAt returns null for rows, columns or items that do not fit. Category cells are passed
 * through KeyMappingBean.getLocalizedNameHack before display. getLongestText measures the
 * displayed values, which lets a column be sized to its widest text. No cell is editable, since
 * isCellEditable keeps the AbstractTableModel answer of false.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class KeyMappingFrameModel extends AbstractTableModel
{
  private final ArrayList items = new ArrayList();

  /**
   * Copies the element references into a list of its own, so later changes to the caller's list
   * are not seen, though the row lists themselves are shared.
   */
  public KeyMappingFrameModel(ArrayList list)
  {
    items.addAll(list);
  }

  @Override
  public Class getColumnClass(int column)
  {
    return String.class;
  }

  @Override
  public String getColumnName(int column)
  {
    switch (column)
    {
    case 0:
      return LocalizedMessages.get("KeyMappingFrameModel.column-Category", "Category");
    case 1:
      return LocalizedMessages.get("KeyMappingFrameModel.column-Action", "Action");
    case 2:
      return LocalizedMessages.get("KeyMappingFrameModel.column-Shortcut", "Shortcut");
    }
    return "";
  }

  @Override
  public int getRowCount()
  {
    return items.size();
  }

  @Override
  public int getColumnCount()
  {
    return 3;
  }

  // Returns the longest text shown in the given column.
  public String getLongestText(int column)
  {
    // Any column outside 0 to 2 gives an empty string rather than an exception.
    if ((column < 0) || (column > 2))
    {
      return "";
    }

    int i = items.size();

    String longest = "";

    for (int j = 0; j < i; j++)
    {
      // Uses getValueAt, so column 0 is measured in its localized form; each row must yield a
      // non-null value here.
      String value = getValueAt(j, column).toString();

      // Strictly longer wins, so ties keep the earliest row: for "Ctrl+C", "Ctrl+V" and "F5" the
      // result is "Ctrl+C".
      if (value.length() > longest.length())
        longest = value;
    }

    return longest;
  }

  @Override
  public Object getValueAt(int row, int column)
  {
    if ((row < 0) || (row >= getRowCount()))
      return null;

    Object rowData = items.get(row);

    if ((rowData instanceof ArrayList))
    {
      if ((column >= 0) && (column < getColumnCount()))
      {
        Object cell = ((ArrayList)rowData).get(column);

        // String.valueOf turns a null category into the text "null" before the lookup.
        if (column == 0)
        {
          return KeyMappingBean.getLocalizedNameHack(String.valueOf(cell));
        }

        return cell;
      }

      return null;
    }

    return null;
  }
}
