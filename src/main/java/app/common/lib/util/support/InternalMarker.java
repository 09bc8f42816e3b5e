/*
 * Empty package-private class with no members, usable only as a type within this package.
 */
package app.common.lib.util.support;

class InternalMarker {
}
