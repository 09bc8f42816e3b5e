package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class TabActor
  implements AbstractInterp.Actor
{
  TabActor() {}
  
  public String action(AbstractInterp plainMachine, char c)
  {
    // With no count, one tab is emitted; a count of 0 or less emits none.
    int i = plainMachine.noNumber() ? 1 : plainMachine.numberAt(0);
    while (i-- > 0) {
      plainMachine.ops.op_tab();
    }
    return null;
  }
}
