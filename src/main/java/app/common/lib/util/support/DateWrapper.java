/*
 * java.util.Date subclass built from now, from epoch milliseconds or from another Date.
 */
package app.common.lib.util.support;

import java.util.Date;

public class DateWrapper extends Date {

	public DateWrapper() {
		super();
	}

	public DateWrapper(long time) {
		super(time);
	}

	/**
	 * Copies only the millisecond time of d, so a null d throws.
	 */
	public DateWrapper(Date d) {
		super(d.getTime());
	}

}
