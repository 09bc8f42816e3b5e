/*
 * Declares no methods; implementing it adds no obligations to a class.
 */
package com.torsalor.openapi.rdbms.util;

public interface AQScriptParser {
}
