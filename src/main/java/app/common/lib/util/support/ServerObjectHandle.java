/*
 * Marker interface that adds nothing to AQServerObject.
 */
package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

public interface ServerObjectHandle extends AQServerObject {

}
