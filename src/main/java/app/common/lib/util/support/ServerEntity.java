package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

/**
 * Adds no methods, so implementing it means implementing AQServerObject alone.
 */
public interface ServerEntity extends AQServerObject {

}
