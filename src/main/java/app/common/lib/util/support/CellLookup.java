/*
 * Contract for resolving an HTML id and a row index to a Table.
 */
package app.common.lib.util.support;

public interface CellLookup {

	Table lookup(String htmlId, int row);

}
