/*
 * Declares an empty public class with no fields or methods.
 */
package app.common.lib.util.support;

public class InstanceofMarker {

}
