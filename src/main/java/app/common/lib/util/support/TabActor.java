/*
 * Terminal actor that calls op_tab once per count in the sequence's first numeric parameter,
 * defaulting to one; zero or negative counts run none.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class TabActor
  implements AbstractInterp.Actor
{
  TabActor() {}
  
  public String action(AbstractInterp interp, char c)
  {
    int i = interp.noNumber() ? 1 : interp.numberAt(0);
    while (i-- > 0) {
      interp.ops.op_tab();
    }
    return null;
  }
}
