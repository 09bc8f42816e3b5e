/*
 * Declares no methods; implementing it adds no obligations to a class.
 */
package com.torsalor.openapi.data;

public interface AQDataRow {
}
