/*
 * Mutable holder of six public BigDecimal fields and a name, all starting null.
 */
package app.common.lib.util.support;

import java.math.BigDecimal;

public class DecimalRecord {
	public BigDecimal firstDecimal;
	public BigDecimal secondDecimal;
	public BigDecimal thirdDecimal;
	public BigDecimal fourthDecimal;
	public BigDecimal fifthDecimal;
	public BigDecimal sixthDecimal;
	public String _name;
}
