package app.common.lib.util.support;

import javax.swing.table.TableModel;

/**
 * A table model that allows a user to edit the cells.
 */
public interface EditableTableModel extends TableModel {
    /**
     * Get the row data at the position in the virtual model.
     *
     * @param rowPos
     *      The virtual (absolute) row position in the table.
     *
     * @return RowData
     *      The row data
     */
    public RowData getRowData(int rowPos);

    /**
     * Edits a cell in the table.
     *
     * @param rowPos
     *      The virtual (absolute) row position in the table.
     *
     * @param colPos
     *      The column position in the table.
     *
     * @param value
     *      The value to set the cell to.
     *
     * @return boolean
     *      A boolean value to determine if the cell was set.
     */
    public boolean setCellValue(int rowPos, int colPos, Object value);

    /**
     * Removes the row from the table.
     *
     * @param rowPos
     *      The position of the row that is to be deleted.
     */
    public void removeRow(int rowPos);

    /**
     * Inserts a row into the table.
     *
     * @param rowPos
     *      The position of the row that is to be inserted.
     */
    public void insertRow(int rowPos);

    /**
     * Checks if the row is editable.
     *
     * @param rowPos
     *      The position of the row that is to be checked for editability.
     *
     * @return boolean
     *      Is the row editable?
     */
    public boolean isRowEditable(int rowPos);

}
