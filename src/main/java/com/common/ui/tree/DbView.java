package com.common.ui.tree;

/**
 * a type of table
 */
public interface DbView
  extends DatabaseObject
{//nop
}
