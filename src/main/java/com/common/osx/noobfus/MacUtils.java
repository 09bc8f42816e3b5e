/*
 * Holds a process-wide support flag and declares the native macOS calls for recycling a file and
 * for reading and changing which application a file extension is bound to.
 */
package com.common.osx.noobfus;

import java.io.IOException;

public class MacUtils {

    /**
     * Starts true and is shared by every caller in the process; setSupported changes it for all of
     * them, and MacFileAssociationsSupport reports it directly.
     */
    private static boolean supported = true;

    public MacUtils() throws Throwable {
    }

    public static void setSupported(boolean supported) {
        MacUtils.supported = supported;
    }

    public static boolean isSupported() {
        return supported;
    }
    
    public static native void recycleFile(String filePath) throws IOException;

    public static native void registerFileAssociation(
            String applicationPath,
            String infoPlistPath,
            String fileExtension,
            String iconFile,
            String name);

    public static native void unregisterFileAssociation(
            String applicationPath,
            String infoPlistPath,
            String fileExtension);

    public static native String[] getAssociatedApps(String fileExtension);

    /**
     * Callers in MacFileAssociationsSupport guard against a null result.
     */
    public static native String getDefaultApp(String fileExtension);
}
