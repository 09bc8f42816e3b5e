/*
 * No methods or constants are declared; the type carries nothing itself.
 */
package app.common.lib.util.support;

public interface BlockNode {
}
