/*
 * DataOutputStream subclass whose constructor only forwards the target stream to the superclass.
 */
package app.common.lib.util.support;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class ObjectDataWriter
  extends DataOutputStream
{
  public ObjectDataWriter(OutputStream out)
  {
    super(out);
  }
}
