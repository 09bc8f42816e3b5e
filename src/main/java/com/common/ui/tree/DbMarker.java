/*
 * Marker type that declares nothing beyond TreeObject, so only its type sets implementers apart.
 */
package com.common.ui.tree;

public interface DbMarker
  extends TreeObject
{
}
