/*
 * Interface with no methods, so it only marks implementing types.
 */
package com.torsalor.openapi.rdbms;

public interface AQSQLRowId {
}
