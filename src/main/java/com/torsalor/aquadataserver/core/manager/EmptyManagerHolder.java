/*
 * Declares an empty public class with no fields or methods.
 */
package com.torsalor.aquadataserver.core.manager;

public class EmptyManagerHolder {
}
