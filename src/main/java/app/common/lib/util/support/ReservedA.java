/*
 * Package-private empty class; nothing outside this package can refer to it.
 */
package app.common.lib.util.support;

class ReservedA {
}
