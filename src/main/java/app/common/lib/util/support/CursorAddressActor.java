package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;
import org.netbeans.lib.terminalemulator.InterpDumb;

final class CursorAddressActor
  implements AbstractInterp.Actor
{
  CursorAddressActor() {}
  
  public String action(AbstractInterp interp, char c)
  {
    String str = ((InterpDumb)interp).ctl_sequence;
    // Needs at least three characters, with row at index 1 and column at 2. For example, '!' (33)
    // gives 2.
    if (str.length() > 2) {
      // row and column are encoded in the sequence as characters offset by 31
      int i = str.charAt(1) - 31;
      int j = str.charAt(2) - 31;
      interp.ops.op_cm(i, j);
    }
    return null;
  }
}
