package com.common.ui.tree;

/**
 * a database table object
 */
public interface DbTable
  extends DatabaseObject
{
    /**
     * Name of the table this object refers to.
     */
    public String getTableName();
}
