package app.common.lib.util.support;

/**
 * Declares no members, so instances differ only by identity.
 */
public class PrivateMarker {
	// nothing to customize here
}
