/*
 * Extends FileInputStream, passing the path, File and descriptor constructors straight to the
 * superclass.
 */
package app.common.lib.util.support;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class InputFile
  extends FileInputStream
{
  public InputFile(String name)
    throws FileNotFoundException
  {
    super(name);
  }
  
  public InputFile(File file)
    throws FileNotFoundException
  {
    super(file);
  }
  
  /**
   * Wraps an already open descriptor, so unlike the other constructors it declares no
   * FileNotFoundException.
   */
  public InputFile(FileDescriptor fdObj)
  {
    super(fdObj);
  }
}
