/*
 * Deletes one stored script per call through the DAO's delete from ApplicationServices, holding no
 * state.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.user.AFUser;

/**
 * Changes to the stored scripts.
 */
public class ScriptDataManager {

	/** Deletes the script; the user is the one who asked for it. */
	public static void deleteScript(AFUser user, AFAquaScript script) {
		ApplicationServices.getDao().delete(script);
	}
}
