/*
 * Callback that receives two int values through onCoordinate.
 */
package app.common.lib.util.support;

public interface CoordinateListener {
    void onCoordinate(final int p0, final int p1);
}
