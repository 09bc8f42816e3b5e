/*
 * Adds no members to AQServerObject; it only names that type separately.
 */
package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

public interface ServerObjectAlt 
extends AQServerObject {
	
}
