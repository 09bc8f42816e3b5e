package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

/**
 * Adds nothing to AQServerObject; it gives that type a separate name.
 */
public interface ServerObjectRef 
extends AQServerObject {
}
