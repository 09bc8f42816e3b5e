/*
 * Collapses every node of the key tree through the model that is current at the time of the click.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyMappingPage$8
  implements ActionListener
{
  final KeyMappingPage page;

  KeyMappingPage$8(KeyMappingPage page)
  {
    this.page = page;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    page.keyTreeModel.collapseAll();
  }
}
