/*
 * Describes an editor panel by title, description, Swing component and action, with an editability
 * flag and a reset operation.
 */
package app.common.lib.util.support;

import javax.swing.Action;
import javax.swing.JComponent;

public abstract interface EditorPanel
{
    public abstract boolean isEditable();
  
    public abstract String getTitle();
  
    public abstract JComponent getComponent();
  
    public abstract Action getAction();
  
    public abstract void reset();
  
    public abstract String getDescription();
}
