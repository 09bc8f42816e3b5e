/*
 * Class with no fields or methods beyond those inherited from Object.
 */
package app.common.lib.util.support;

public class EmptyHolder {
}
