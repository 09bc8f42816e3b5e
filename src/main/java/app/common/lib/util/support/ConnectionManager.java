/*
 * Declares operations to open a file into a session for a frame, create a connection session from
 * a tree selection and config, label a config, test connection state and unmount.
 */
package app.common.lib.util.support;

import com.common.ui.tree.CTreeSelection;

import java.io.File;

import javax.swing.JFrame;

public abstract interface ConnectionManager
{
  public abstract FileSession openFile(JFrame frame, File file);
  
  public abstract ConnectionSession createConnection(CTreeSelection selection, ConnectionConfig config);
  
  public abstract String getLabel(ConnectionConfig config);
  
  public abstract boolean isConnected();
  
  public abstract void unmount();
}
