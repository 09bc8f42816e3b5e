/*
 * Marker interface that extends AQServerObject without adding any methods.
 */
package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

public interface ServerElement extends AQServerObject {
}
