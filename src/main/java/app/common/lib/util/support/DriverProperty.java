/*
 * JDBC DriverPropertyInfo subclass built from a property name and its value.
 */
package app.common.lib.util.support;

import java.sql.DriverPropertyInfo;

public class DriverProperty extends DriverPropertyInfo {

	public DriverProperty(String name, String value) {
		super(name, value);
	}

}
