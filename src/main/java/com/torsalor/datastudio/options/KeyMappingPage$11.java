/*
 * Restores a key binding through the shared bindings object, then refreshes the tree so the
 * restored shortcut appears.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyMappingPage$11
  implements ActionListener
{
  final KeyMappingPage page;

  KeyMappingPage$11(KeyMappingPage page)
  {
    this.page = page;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    page.keyBindings.restoreKeyBinding();
    page.refreshTree();
  }
}
