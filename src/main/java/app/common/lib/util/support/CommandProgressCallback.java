/*
 * Joins the Perforce command and progress callback interfaces into one type; DEBUG is constant
 * false.
 */
package app.common.lib.util.support;

import com.perforce.p4java.server.callback.ICommandCallback;
import com.perforce.p4java.server.callback.IProgressCallback;

public interface CommandProgressCallback
        extends ICommandCallback, IProgressCallback {
    
    /** Callback debugging flag. */
    public static final boolean DEBUG = false;
    
}
