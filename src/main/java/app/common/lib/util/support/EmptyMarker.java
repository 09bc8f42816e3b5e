package app.common.lib.util.support;

/**
 * Declares no members, so its instances carry no state.
 */
public class EmptyMarker {
	// nothing to customize here
}
