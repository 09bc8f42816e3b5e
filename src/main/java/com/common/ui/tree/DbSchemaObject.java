/*
 * DatabaseObject subtype with no extra members, so only its type sets implementers apart.
 */
package com.common.ui.tree;

public interface DbSchemaObject
  extends DatabaseObject
{
}
