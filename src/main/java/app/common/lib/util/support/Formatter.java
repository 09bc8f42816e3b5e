/*
 * Declares a formatter that turns any object into text according to a pattern it exposes.
 */
package app.common.lib.util.support;

public abstract interface Formatter
{
  public abstract String getPattern();
  
  public abstract String format(Object obj);
}
