/*
 * Declares a source of Swing icons for common file, clipboard, undo and redo, search, print, help,
 * connection, refresh and editing actions, plus one plain AWT image.
 */
package app.common.lib.util.support;

import java.awt.Image;

import javax.swing.ImageIcon;

public abstract interface IconSet
{
  public abstract ImageIcon getNewIcon();
  
  public abstract ImageIcon getOpenIcon();
  
  public abstract ImageIcon getSaveIcon();
  
  public abstract ImageIcon getCloseIcon();
  
  public abstract ImageIcon getCopyIcon();
  
  public abstract ImageIcon getPasteIcon();
  
  public abstract ImageIcon getCutIcon();
  
  public abstract ImageIcon getUndoIcon();
  
  public abstract ImageIcon getRedoIcon();
  
  /**
   * Unlike every other member, this returns a java.awt.Image rather than an ImageIcon, so callers
   * needing an icon must wrap it, for example with new ImageIcon(image); it is also the only
   * member not named for an action.
   */
  public abstract Image getImage();
  
  public abstract ImageIcon getFindIcon();
  
  public abstract ImageIcon getPrintIcon();
  
  public abstract ImageIcon getHelpIcon();
  
  public abstract ImageIcon getConnectIcon();
  
  public abstract ImageIcon getDisconnectIcon();
  
  public abstract ImageIcon getRefreshIcon();
  
  public abstract ImageIcon getDeleteIcon();
  
  public abstract ImageIcon getAddIcon();
  
  public abstract ImageIcon getEditIcon();
  
  public abstract ImageIcon getSettingsIcon();
  
  public abstract ImageIcon getInfoIcon();
}
