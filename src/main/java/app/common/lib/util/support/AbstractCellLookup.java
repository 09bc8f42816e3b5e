/*
 * Abstract base for cell lookups that also exposes its Cell and Row2 lists to callers.
 */
package app.common.lib.util.support;

import java.util.ArrayList;

public abstract class AbstractCellLookup implements CellLookup {

	@Override
	public abstract Table lookup(String htmlId, int row);

	public abstract ArrayList<Cell> getCells();
	public abstract ArrayList<Row2> getRows();

}
