/*
 * Declares an empty interface that adds no methods, so implementing it only tags a type.
 */
package app.common.lib.util.support;

public abstract interface Reserved {}
