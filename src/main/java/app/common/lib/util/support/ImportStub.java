/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.common.lib.util.support;

class ImportStub {

}
