/*
 * Mutable holder of public label, name and BigDecimal amount fields, with no behaviour.
 */
package app.common.lib.util.support;

import java.math.BigDecimal;

public class NamedValue {
    public String label;
    public String _name;
    public BigDecimal amount;
}
