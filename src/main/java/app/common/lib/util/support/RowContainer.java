package app.common.lib.util.support;

import java.io.PrintWriter;
import java.util.List;

/**
 * Common behavior of containers of rows.
 */

interface RowContainer
{
	/**
     * Obtain the id of the row container
     */
    public String getId();

    /**
     * Insert rows at the given position
     * 
     * @param index
     *            int position at which to insert
     * @param rows
     *            Row[] to insert
     */
    public void insertRowsAt(int index, Row[] rows);

    /**
     * Append rows
     * 
     * @param rows
     *            Row[] containing the rows to append
     */
    public void addRows(Row[] rows);

    /**
     * Write this row container to a writer
     * 
     * @param out
     *            PrintWriter where to write
     * @throws WriteException
     *             if writing fails
     */
    public void write(PrintWriter out) throws WriteException;

    /**
     * Obtain the column indexes that exist in this row container
     * 
     * @return Integer[] containing the indexes of existing columns in the
     *         row container
     */
    public Integer[] getColumnIndexes();

    /**
     * Obtain the rows for the given index
     * 
     * @param index
     *            Integer: the index
     * @return Row[] containing the rows
     */
    public Row[] getRowsByIndex(Integer index);

    /**
     * Break this container's rows into groups for the given columns
     * 
     * @param columns
     *            Row[]
     * @return List<Row[]> containing groups of rows
     */
    public List<Row[]> groupRows(Row[] columns);

    /**
     * Retrieve a list of row groups based on the values at the given row
     * 
     * @param index
     *            int: row index
     * @param columns
     *            Row[]
     * @return List<Row[]>
     */
    public List<Row[]> groupRowsAt(int index, Row[] columns);

    /**
     * 
     * @param index
     *            int index of row to delete
     */
    public void deleteRow(int index);
}
