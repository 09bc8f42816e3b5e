/*
 * Empty public class with no state beyond the implicit no-argument constructor.
 */
package app.common.lib.util.support;

public class Border {
}
