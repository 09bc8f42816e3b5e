/*
 * Forwards any action event to the owning page's onEdit, the same path a double click takes.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyMappingPage$9
  implements ActionListener
{
  final KeyMappingPage page;

  KeyMappingPage$9(KeyMappingPage page)
  {
    this.page = page;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    page.onEdit();
  }
}
