package app.common.lib.util.support;

/**
 * Public class with no members, so instances carry only their type.
 */
public class PackageMarker {
	// nothing to customize here
}
