/*
 * DefaultTreeModel that also keeps the JTree it is shown in, so it can open or close every
 * category. Both methods walk only the root's children, which are the categories, since the action
 * nodes are leaves. Both need a non-null tree.
 */
package com.torsalor.datastudio.options;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The key map of one profile as a tree of categories and actions, shown in the given tree.
 */
public class KeyTreeModel extends DefaultTreeModel
{
  private final JTree tree;

  public KeyTreeModel(TreeNode root, JTree tree)
  {
    super(root);
    this.tree = tree;
  }

  public void expandAll()
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
    for (int i = 0; i < root.getChildCount(); i++)
    {
      tree.expandPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(i)).getPath()));
    }
  }

  public void collapseAll()
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
    for (int i = 0; i < root.getChildCount(); i++)
    {
      tree.collapsePath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(i)).getPath()));
    }
  }
}
