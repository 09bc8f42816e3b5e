package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

/**
 * Adds no methods, so implementing it means implementing AQServerObject alone.
 * Marker type over the server object interface; adds no methods.
 */
public interface ServerEntity extends AQServerObject {

}
