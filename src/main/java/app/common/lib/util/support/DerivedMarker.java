/*
 * Extends BaseMarker and adds no methods of its own.
 */
package app.common.lib.util.support;

public interface DerivedMarker extends BaseMarker {

}
