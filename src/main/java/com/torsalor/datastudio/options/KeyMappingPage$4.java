/*
 * Makes the current profile the active one, then repaints the profile list so the renderer moves
 * the bold font to it.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyMappingPage$4
  implements ActionListener
{
  final KeyMappingPage page;

  KeyMappingPage$4(KeyMappingPage page)
  {
    this.page = page;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    page.keyBindings.activateCurrentProfile();
    page.profileList.repaint();
  }
}
