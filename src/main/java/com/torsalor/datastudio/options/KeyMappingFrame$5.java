package com.torsalor.datastudio.options;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * When the frame first opens, selects the top-left table cell if any rows exist, then gives the
 * table keyboard focus.
 */
class KeyMappingFrame$5 extends WindowAdapter
{
  final KeyMappingFrame frame;

  KeyMappingFrame$5(KeyMappingFrame frame)
  {
    super();
    this.frame = frame;
  }

  @Override
  public void windowOpened(WindowEvent event)
  {
    // JTable throws IllegalArgumentException when selecting row 0 of an empty table, so selection
    // is skipped then.
    if (frame.table.getRowCount() > 0)
    {
      frame.table.setRowSelectionInterval(0, 0);
      frame.table.setColumnSelectionInterval(0, 0);
    }

    frame.table.requestFocus();
  }
}
