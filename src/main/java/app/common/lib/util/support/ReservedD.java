/*
 * Public empty class that holds no fields and declares only a no-argument constructor.
 */
package app.common.lib.util.support;

public class ReservedD {

	public ReservedD() {
	}
}
