package app.common.lib.util.support;

/**
 * Package-private, so it is visible only inside app.common.lib.util.support.
 */
class PackageMarker {
	// nothing to customize here
}
