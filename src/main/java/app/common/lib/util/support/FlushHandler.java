/*
 * Single-method callback for a flush request, taking no arguments and returning nothing.
 */
package app.common.lib.util.support;

public interface FlushHandler {
    void flush();
}
