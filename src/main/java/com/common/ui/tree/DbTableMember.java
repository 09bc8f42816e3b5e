package com.common.ui.tree;

/**
 * a database object that has a table name and schema
 */
public interface DbTableMember
  extends DatabaseObject
{
    /**
     * Name and schema of the table this object belongs to.
     */
    public String getTableName();
    public String getTableSchema();
}
