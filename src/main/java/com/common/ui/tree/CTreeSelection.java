/*
 * Empty public class with no state beyond the implicit no-argument constructor.
 */
package com.common.ui.tree;

public class CTreeSelection
{
}
