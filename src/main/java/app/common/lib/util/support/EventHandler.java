/*
 * Marker interface that adds nothing to Listener.
 */
package app.common.lib.util.support;

public interface EventHandler extends Listener {

}
