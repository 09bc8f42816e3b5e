package com.common.ui.tree;

/**
 * a database object that has a table name
 */
public interface DbRelation
  extends DatabaseObject
{
    public String getTableName();

    /**
     * True when this relation is a table; getTableName applies either way.
     */
    public boolean isTable();
}
