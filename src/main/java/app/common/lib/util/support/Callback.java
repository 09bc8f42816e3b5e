/*
 * Declares a package-private callback that receives an int value together with a parameter name.
 */
package app.common.lib.util.support;

interface Callback {

    void invoke(int value, String paramName);
}
