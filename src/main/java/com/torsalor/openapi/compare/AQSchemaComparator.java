/*
 * Declares no methods; implementing it adds no obligations to a class.
 */
package com.torsalor.openapi.compare;

public interface AQSchemaComparator {
}
