/*
 * Callback that receives two int values when a resize is reported.
 */
package app.common.lib.util.support;

public interface ResizeListener {
    void onResize(final int p0, final int p1);
}
