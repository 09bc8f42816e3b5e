/*
 * DefaultTreeModel subclass whose only constructor passes the root node to the superclass.
 */
package app.common.lib.util.support;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class NodeTreeModel
  extends DefaultTreeModel
{
  public NodeTreeModel(TreeNode root)
  {
    super(root);
  }
}
