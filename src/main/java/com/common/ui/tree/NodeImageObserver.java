/*
 * Repaints one ImageNode's row in its ObjectTree as an image loads, so animated or slowly loading
 * icons show up.
 */
package com.common.ui.tree;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import javax.swing.tree.TreePath;

class NodeImageObserver
  implements ImageObserver
{
    final ImageNode node;

    NodeImageObserver
      (ImageNode node)
    {
        this.node=node;
    }

    public boolean imageUpdate
      (Image img, 
       int infoflags, 
       int x, 
       int y, 
       int width, 
       int height)
    {
        // Repaints only when a whole frame or the full image is ready, not on partial pixel
        // updates.
        if((infoflags&(ImageObserver.FRAMEBITS
          |ImageObserver.ALLBITS))!=0)
        {
            try
            {
                ObjectTree tree=node.getTree();
                TreePath path=new TreePath
                  (tree.getTreeModel().getPathToRoot
                    (node));
                // getPathBounds gives null when the row isn't shown, so nothing is repainted then.
                Rectangle bounds=tree.getPathBounds
                  (path);
                if(bounds!=null)
                  tree.repaint(bounds);
            }
            catch(Exception e)
            {
                //ignore
            }
        }
        // Returning false stops further updates: ALLBITS alone gives false after a repaint, ABORT
        // alone gives false with no repaint, FRAMEBITS alone repaints and gives true.
        return((infoflags&(ImageObserver.ALLBITS
          |ImageObserver.ABORT))==0);
    }
}
