/*
 * Extends AQSchemaObject and adds no methods of its own.
 */
package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQSchemaObject;

public interface SchemaEntity extends AQSchemaObject {

}
