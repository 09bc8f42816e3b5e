/*
 * Public class with no fields or methods beyond its no-argument constructor.
 */
package app.common.lib.util.support;

public class ReservedE { 

	public ReservedE() {
	}
}
