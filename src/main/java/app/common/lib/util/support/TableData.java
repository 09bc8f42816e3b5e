/*
 * Exposes a table's server and database names plus columns, rows, keys and types as lists.
 */
package app.common.lib.util.support;

import java.util.ArrayList;

public interface TableData {

	String getServerName();

	String getDatabaseName();

	ArrayList getColumnNames();

	ArrayList getRowValues();

	ArrayList getKeys();

	ArrayList[] getColumnTypes();

}
