/*
 * Keeps the shortcuts of the key map profiles for every item with text in a menu bar, and sets
 * them on the items. The constructor collects one KeyMappingBean per item, and setCurrentProfile()
 * picks the profile to show and builds its tree. Edits go straight into OptionSettings under
 * keymap.<profile>.<category>/<name>, with each first old value kept so revert() can undo them.
 * Edits reach the menu items' accelerators only while the shown profile is also the active one;
 * activateCurrentProfile() makes the shown one active.
 */
package com.torsalor.datastudio.options;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The key map profiles over the main window's menu items. A profile keeps only the shortcuts that
 * differ from the items' own; the active profile's shortcuts are set on the menu items.
 */
public class KeyBindings
{
  public static final String DEFAULT_PROFILE = "Default";
  public static final String CUSTOM_PROFILE = "Custom";
  /**
   * Client property holding the item's own accelerator as found at its first collection, or "" if
   * it had none, so later instances still know it after a profile has changed the accelerator.
   */
  private static final String ORIGINAL = "KeyBindings.original";

  private final JTree tree;
  private final List<KeyMappingBean> actions = new ArrayList<KeyMappingBean>();
  private String currentProfile;
  /**
   * currentProfile is the one shown and edited, activeProfile the one on the menu items, and
   * startProfile the active one at construction, which revert() returns to.
   */
  private String activeProfile;
  private final String startProfile;
  /**
   * changed options: their values before
   */
  private final Map<String, String> before = new HashMap<String, String>();

  public KeyBindings(JMenuBar menuBar, JTree tree)
  {
    this.tree = tree;
    // A null menu bar yields no actions; each top-level menu's text becomes the category of
    // everything beneath it, submenus included.
    for (int i = 0; menuBar != null && i < menuBar.getMenuCount(); i++)
    {
      JMenu menu = menuBar.getMenu(i);
      if (menu != null)
      {
        collect(menu.getText(), menu);
      }
    }
    activeProfile = OptionSettings.getProperty("keymap.active");
    if (!getProfileNames().contains(activeProfile))
    {
      activeProfile = DEFAULT_PROFILE;
    }
    currentProfile = activeProfile;
    startProfile = activeProfile;
  }

  /**
   * Sets the saved active profile's shortcuts on the menu items (at the program's start).
   */
  public static void applyActiveProfile(JMenuBar menuBar)
  {
    // With no tree, this instance only carries the saved active profile's shortcuts onto the
    // items; activating also writes keymap.active back.
    KeyBindings bindings = new KeyBindings(menuBar, null);
    bindings.setCurrentProfile(bindings.getActiveProfileName());
    bindings.activateCurrentProfile();
  }

  private void collect(String category, JMenu menu)
  {
    for (Component component : menu.getMenuComponents())
    {
      // JMenu extends JMenuItem, so submenus must be tested first or they would be collected as
      // actions.
      if (component instanceof JMenu)
      {
        collect(category, (JMenu) component);
      }
      else if (component instanceof JMenuItem)
      {
        JMenuItem item = (JMenuItem) component;
        if (item.getText() == null || item.getText().length() == 0)
        {
          continue;
        }
        // Recorded only once; "" stands for no accelerator because putClientProperty with a null
        // value removes the property instead of storing it.
        if (item.getClientProperty(ORIGINAL) == null)
        {
          item.putClientProperty(ORIGINAL, item.getAccelerator() == null ? "" : item.getAccelerator());
        }
        actions.add(new KeyMappingBean(category, item.getText(), item, null));
      }
    }
  }

  public List<String> getProfileNames()
  {
    return Arrays.asList(DEFAULT_PROFILE, CUSTOM_PROFILE);
  }

  public String getActiveProfileName()
  {
    return activeProfile;
  }

  public String getCurrentProfileName()
  {
    return currentProfile;
  }

  public List<KeyMappingBean> getActions()
  {
    return actions;
  }

  /**
   * Shows the given profile: the returned model holds its actions by category.
   */
  public KeyTreeModel setCurrentProfile(String profile)
  {
    currentProfile = profile;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(profile);
    Map<String, DefaultMutableTreeNode> categories = new LinkedHashMap<String, DefaultMutableTreeNode>();
    for (KeyMappingBean action : actions)
    {
      // Only the beans get this profile's shortcuts; the menu items are left alone until update()
      // runs for the active profile.
      action.setKeyStroke(getKeyStroke(profile, action));
      DefaultMutableTreeNode category = categories.get(action.getCategory());
      if (category == null)
      {
        category = new DefaultMutableTreeNode(KeyMappingBean.getLocalizedNameHack(action.getCategory()));
        categories.put(action.getCategory(), category);
        root.add(category);
      }
      category.add(new DefaultMutableTreeNode(action, false));
    }
    return new KeyTreeModel(root, tree);
  }

  private KeyStroke getKeyStroke(String profile, KeyMappingBean action)
  {
    // No option means the profile never changed this action, so the item's original shortcut
    // applies; "" means the shortcut was removed; anything else is parsed from KeyStroke's text,
    // such as "ctrl shift pressed S".
    String value = OptionSettings.getProperty(key(profile, action));
    if (value == null)
    {
      Object original = action.getItem().getClientProperty(ORIGINAL);
      return original instanceof KeyStroke ? (KeyStroke) original : null;
    }
    return value.length() == 0 ? null : KeyStroke.getKeyStroke(value);
  }

  private static String key(String profile, KeyMappingBean action)
  {
    // Profile "Custom" and item "Save" in menu "File" give "keymap.Custom.File/Save"; two items
    // with the same menu and item text share one option.
    return "keymap." + profile + "." + action.getId();
  }

  public void setKeyBinding(KeyMappingBean action, KeyStroke stroke)
  {
    set(key(currentProfile, action), stroke == null ? "" : stroke.toString());
    update(action);
  }

  /**
   * Gives the action selected in the tree back the menu item's own shortcut.
   */
  public void restoreKeyBinding()
  {
    KeyMappingBean action = getSelectedAction();
    if (action != null)
    {
      set(key(currentProfile, action), null);
      update(action);
    }
  }

  /**
   * Writes an option, keeping the value it had before for revert().
   */
  private void set(String name, String value)
  {
    // Only the first old value per option is kept, so after several edits revert() still returns
    // to the value from before the first one.
    if (!before.containsKey(name))
    {
      before.put(name, OptionSettings.getProperty(name));
    }
    OptionSettings.setProperty(name, value);
  }

  /**
   * Cancel: puts back the options changed here and the shortcuts of the profile active before.
   */
  public void revert()
  {
    for (Map.Entry<String, String> entry : before.entrySet())
    {
      OptionSettings.setProperty(entry.getKey(), entry.getValue());
    }
    before.clear();
    // Both profiles go back to the starting one before the loop, so update() puts that profile's
    // shortcuts back on the menu items.
    activeProfile = startProfile;
    currentProfile = startProfile;
    for (KeyMappingBean action : actions)
    {
      update(action);
    }
  }

  private void update(KeyMappingBean action)
  {
    action.setKeyStroke(getKeyStroke(currentProfile, action));
    // Editing a profile that is not active changes only the beans and options, never the visible
    // accelerators.
    if (currentProfile.equals(activeProfile))
    {
      action.getItem().setAccelerator(action.getKeyStroke());
    }
  }

  public void activateCurrentProfile()
  {
    // Makes the shown profile active, saves its name under keymap.active through set() so revert()
    // can undo it, then puts its shortcuts on every item.
    activeProfile = currentProfile;
    set("keymap.active", activeProfile);
    for (KeyMappingBean action : actions)
    {
      update(action);
    }
  }

  public KeyMappingBean getSelectedAction()
  {
    TreePath path = tree == null ? null : tree.getSelectionPath();
    Object node = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    return node instanceof KeyMappingBean ? (KeyMappingBean) node : null;
  }

  /**
   * The rows of the key mapping frame: category, action, shortcut.
   */
  public ArrayList<ArrayList<String>> getRows()
  {
    ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
    for (KeyMappingBean action : actions)
    {
      rows.add(new ArrayList<String>(Arrays.asList(action.getCategory(), action.getName(),
          KeyMappingBean.toText(action.getKeyStroke()))));
    }
    return rows;
  }

  public List<DefaultMutableTreeNode> getLeaves(KeyTreeModel model)
  {
    List<DefaultMutableTreeNode> leaves = new ArrayList<DefaultMutableTreeNode>();
    Enumeration<?> nodes = ((DefaultMutableTreeNode) model.getRoot()).depthFirstEnumeration();
    while (nodes.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
      if (node.getUserObject() instanceof KeyMappingBean)
      {
        leaves.add(node);
      }
    }
    return leaves;
  }
}
