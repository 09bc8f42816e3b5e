package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

/**
 * Declares nothing of its own; implementing it means implementing AQServerObject only.
 */
public interface ServerObjectRef extends AQServerObject {

}
