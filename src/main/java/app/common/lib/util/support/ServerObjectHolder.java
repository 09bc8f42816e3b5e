/*
 * Second marker interface over AQServerObject that declares no members.
 */
package app.common.lib.util.support;

import com.torsalor.openapi.rdbms.AQServerObject;

public interface ServerObjectHolder extends AQServerObject {

}
