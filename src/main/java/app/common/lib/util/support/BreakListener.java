/*
 * Marker sub-interface of BaseListener that adds no methods of its own.
 */
package app.common.lib.util.support;

public interface BreakListener extends BaseListener {

}
