package com.torsalor.datastudio.options;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Starts editing through onEdit on a double click; the third click of a triple click reports a
 * count of 3 and is ignored.
 */
class KeyMappingPage$3 extends MouseAdapter
{
  final KeyMappingPage page;

  KeyMappingPage$3(KeyMappingPage page)
  {
    super();
    this.page = page;
  }

  @Override
  public void mouseClicked(MouseEvent event)
  {
    if (event.getClickCount() == 2)
    {
      page.onEdit();
    }
  }
}
