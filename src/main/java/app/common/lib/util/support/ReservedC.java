/*
 * Public class with no state; its only member is a no-argument constructor.
 */
package app.common.lib.util.support;

public class ReservedC { 

	public ReservedC() {
	}
}
