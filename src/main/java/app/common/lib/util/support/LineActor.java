/*
 * Terminal interpreter actor that ignores the character, calls op_nd with a count of 1 and returns
 * null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class LineActor
  implements AbstractInterp.Actor
{
  LineActor() {}
  
  public String action(AbstractInterp interp, char c)
  {
    interp.ops.op_nd(1);
    return null;
  }
}
