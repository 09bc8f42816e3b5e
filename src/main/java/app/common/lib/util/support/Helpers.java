/*
 * Declares a final class with no members, so it can neither be subclassed nor add behaviour.
 */
package app.common.lib.util.support;

public final class Helpers  {

}
