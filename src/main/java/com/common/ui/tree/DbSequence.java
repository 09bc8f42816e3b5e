package com.common.ui.tree;

/**
 * a database sequence object
 */
public interface DbSequence
  extends DatabaseObject
{//nop
}
