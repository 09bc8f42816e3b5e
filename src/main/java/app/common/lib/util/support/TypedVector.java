/*
 * Raw Vector subclass with no added members, so its elements are untyped Objects.
 */
package app.common.lib.util.support;

import java.util.Vector;

public class TypedVector
  extends Vector
{}
