/*
 * Declares an empty package-private class with no members.
 */
package app.common.lib.util.support;

class SwitchMarker {

}
