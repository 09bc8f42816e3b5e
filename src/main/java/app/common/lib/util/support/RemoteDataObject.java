package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

/**
 * Adds a property listing on top of the inherited server object contract.
 */
public interface RemoteDataObject extends AQServerObject {

	/*
	 * Get array of properties of this object.
	 */
	public abstract ObjectProperty[] getProperties();

}
