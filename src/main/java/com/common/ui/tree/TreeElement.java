/*
 * A marker type with no methods, for elements that tree actions work on.
 */
package com.common.ui.tree;

public interface TreeElement
{
}
