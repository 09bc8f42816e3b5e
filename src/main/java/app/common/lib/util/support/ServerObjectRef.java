package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

/**
 * Adds nothing to AQServerObject; it gives that type a separate name.
 * Declares nothing of its own; implementing it means implementing AQServerObject only.
 */
public interface ServerObjectRef 
extends AQServerObject {
}
