/*
 * Reacts to a change in the profile list selection. It shows the chosen profile's name in the
 * keymap label, makes that profile current in the key bindings, installs the tree model this
 * returns, and refreshes the tree.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class KeyMappingPage$1
  implements ListSelectionListener
{
  final KeyMappingPage page;

  KeyMappingPage$1(KeyMappingPage page)
  {
    this.page = page;
  }

  @Override
  public void valueChanged(ListSelectionEvent event)
  {
    // Skips the intermediate events fired while a selection is still changing, so the profile is
    // loaded once per final choice.
    if (event.getValueIsAdjusting())
      return;

    String str = (String)page.profileList.getSelectedValue();

    page.keymapNameLabel.setText(LocalizedMessages.get("KeyMappingPage.Label-KeymapName", "Keymap name: {0}", new Object[] { str }));

    // The new model must be on the tree before refreshTree runs, or the refresh would act on the
    // previous profile.
    page.keyTreeModel = page.keyBindings.setCurrentProfile(str);
    page.keyTree.setModel(page.keyTreeModel);
    page.refreshTree();
  }
}
