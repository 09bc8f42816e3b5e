/*
 * Contract for supplying the names of a set of columns as an array.
 */
package app.common.lib.util.support;

public interface ColumnNamesProvider {

	String[] getColumnNames();

}
