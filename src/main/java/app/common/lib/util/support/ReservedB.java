/*
 * Public empty class whose only member is an explicit no-argument constructor.
 */
package app.common.lib.util.support;

public class ReservedB { 

	public ReservedB() {
	}
}
