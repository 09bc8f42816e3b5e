/*
 * Declares native entry points to register, unregister and list the applications bound to a file
 * extension, and loads their native library when the class initializes so the natives can link.
 */
package com.common.osx.noobfus;

public class MacFileAssociations {

    static {
        // If the library cannot be loaded, class initialization fails and no native here can be
        // called.
        System.loadLibrary(decodeString("", 42675));
    }

    public MacFileAssociations() throws Throwable {
    }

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

    // Every fourth char is a key that decodes the three chars after it.
    private static String decodeString(String sourceString, int xorKey) {
        String str = "";
        if (sourceString.length() > 0) {
            char cryptKey = '\0';
            char[] c = sourceString.toCharArray();
            StringBuilder sb = new StringBuilder(c.length * 3 >> 2);
            for (int i = 0; i < c.length; i++) {
                if ((i & 3) == 0) {
                    cryptKey = c[i];
                } else {
                    // This subtracts rather than XORs: with xorKey 100, key char 10 and data char
                    // 30, the output char is 60; the cast keeps the low 16 bits.
                    sb.append((char)(xorKey - cryptKey - c[i]));
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
