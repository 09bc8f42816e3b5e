/*
 * Callback that receives any single object through handle.
 */
package app.common.lib.util.support;

public interface ObjectHandler {
    void handle(final Object p0);
}
