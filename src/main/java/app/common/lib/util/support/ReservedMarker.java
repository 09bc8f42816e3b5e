/*
 * Package-private empty class that holds no state and declares no methods.
 */
package app.common.lib.util.support;

class ReservedMarker {

}
