/*
 * A leaf whose content is a table. Subclasses supply loadTableModel, createLoadOperation hands the
 * node to a NodeLoadTask, and createView shows a loaded model.
 */
package com.common.ui.tree;

import app.common.lib.util.support.AsyncOperation;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A leaf node whose data is a table; it is loaded in the background and shown in a view.
 */
public abstract class TableNode
  extends ImageNode
{
    public TableNode(String label, ImageIcon icon)
    {
        super(label, icon);
    }

    public abstract TableModel loadTableModel();

    public Component createView(TableModel model)
    {
        // The default view is a JTable inside a scroll pane, which gives column headers and
        // scrolling.
        return new JScrollPane(new JTable(model));
    }

    public AsyncOperation createLoadOperation()
    {
        return new NodeLoadTask(this);
    }
}
