/*
 * CharArrayWriter subclass exposing the default and initial-size constructors, collecting written
 * characters in memory.
 */
package app.common.lib.util.support;

import java.io.CharArrayWriter;

public class TextBuffer
  extends CharArrayWriter
{
  public TextBuffer()
  {
    super();
  }
  
  public TextBuffer(int initialSize)
  {
    super(initialSize);
  }
}
