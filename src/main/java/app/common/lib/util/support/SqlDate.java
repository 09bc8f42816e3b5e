/*
 * java.sql.Date subclass created from a millisecond count since the epoch.
 */
package app.common.lib.util.support;

import java.sql.Date;

public class SqlDate extends Date {

	public SqlDate(long date) {
		super(date);
	}

}
