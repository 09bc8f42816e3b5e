/*
 * Runs a TableNode's data load as an asynchronous operation. start calls loadTableModel and keeps
 * the result, and getComponent then hands that model to createView.
 */
package com.common.ui.tree;

import app.common.lib.util.support.AsyncOperation;

import java.awt.Component;

import javax.swing.table.TableModel;

class NodeLoadTask
  implements AsyncOperation
{
    final TableNode owner;
    /**
     * Stays null until start runs, so getComponent before start passes null to createView.
     */
    private TableModel model;

    NodeLoadTask(TableNode owner)
    {
        this.owner=owner;
    }

    @Override
    public boolean isAsynchronous()
    {
        return true;
    }
   
    /**
     * There is no way to stop a load once start is running.
     */
    @Override
    public void cancel()
    {
        return;
    }
   
    @Override
    public Component getComponent()
    {
        return owner.createView(model);
    }
   
    @Override
    public void start()
    {
        model=owner.loadTableModel();
    }
}
