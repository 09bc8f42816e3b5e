/*
 * Tree model with table-style columns, where each cell is read, checked for editability and
 * written by node plus column index.
 */
package app.common.lib.util.support;

import javax.swing.tree.TreeModel;

public interface ColumnTreeModel extends TreeModel {
    int getColumnCount();

    String getColumnName(int p0);

    Class getColumnClass(int p0);

    Object getValueAt(Object p0, int p1);

    boolean isCellEditable(Object p0, int p1);

    void setValueAt(Object p0, Object p1, int p2);
}
