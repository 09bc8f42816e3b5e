/*
 * Interface adding no members to BaseMarker; it only provides a separate type name.
 */
package app.common.lib.util.support;

public interface MarkerInterface 
extends BaseMarker {
}
