/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.common.lib.util.support;

public abstract class AbstractNode {

}
