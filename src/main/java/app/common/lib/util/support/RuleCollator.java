/*
 * RuleBasedCollator subclass whose constructor throws ParseException when the supplied collation
 * rules cannot be parsed.
 */
package app.common.lib.util.support;

import java.text.ParseException;
import java.text.RuleBasedCollator;

public class RuleCollator
  extends RuleBasedCollator
{
  public RuleCollator(String rules)
    throws ParseException
  {
    super(rules);
  }
}
