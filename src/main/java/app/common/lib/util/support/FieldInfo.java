package app.common.lib.util.support;

import java.math.BigDecimal;

/** Describes a value by its label, description, unit and its minimum and maximum. */

public class FieldInfo {
	public String label;

	public String description;

	public String unit;

	/**
	 * Nothing here keeps minimumAmount at or below maximumAmount, and either may be null.
	 */
	public BigDecimal minimumAmount;

	public BigDecimal maximumAmount;


}
