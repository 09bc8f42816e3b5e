package com.common.ui.tree;

/**
 * a database function object
 */
public interface DbFunction
  extends DatabaseObject
{//nop
}
