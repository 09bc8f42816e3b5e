/*
 * Declares an empty interface; implementing it adds no members and only tags a type.
 */
package app.common.lib.util.support;

public abstract interface Marker {}
