/*
 * Public class that declares no fields, constructors or methods.
 */
package app.common.lib.util.support;

public class SpareHolder {

}
