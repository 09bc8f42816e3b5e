/*
 * Connects the application's file association options to macOS by delegating to the static natives
 * in MacUtils. Support comes from the process-wide flag in MacUtils. Association is judged from
 * the name of the extension's default app. Adding or removing a mapping derives the application
 * bundle and its Info.plist path from the working directory.
 */
package com.common.osx.noobfus;

import com.torsalor.datastudio.options.FileAssociationsSupport;

public class MacFileAssociationsSupport implements FileAssociationsSupport {

    private MacUtils macUtils;

    public MacFileAssociationsSupport() throws Throwable {
    }

    @Override
    public void register() {
        // Do nothing
    }

    @Override
    public boolean isSupported() {
        return MacUtils.isSupported();
    }

    @Override
    public boolean isAssociated(String ext) {
        // A null default app counts as not associated; otherwise the check is a plain substring
        // match on a fixed name.
        String app = MacUtils.getDefaultApp(ext);
        return (app != null ? app.contains("Aqua") : false);
    }

    @Override
    public void addAssociation(String extension, String operation) {
        String userDir = null;
        String plistPath = null;
        try {
            // Example: user.dir "/opt/app" gains a trailing slash and the fixed bundle name, and
            // the plist path is that bundle plus "/Contents/Info.plist".
            userDir = System.getProperty("user.dir");
            if (userDir.charAt(userDir.length() - 1) != '/') {
                userDir = userDir + '/';
            }
            userDir = userDir + "Aqua Data Studio.app";
            plistPath = userDir + "/Contents/Info.plist";
        }
        catch (Exception e) {
        }
        // Runs even when building the paths threw, for example on a null or empty user.dir; then
        // userDir and plistPath keep whatever they held at that point, possibly null.
        MacUtils.registerFileAssociation(userDir, plistPath, extension, "AquaDataStudio.icns",
                                         "Aqua Data Studio");
    }

    @Override
    public void removeAssociation(String extension) {
        String userDir = null;
        String plistPath = null;
        try {
            userDir = System.getProperty("user.dir");
            if (userDir.charAt(userDir.length() - 1) != '/') {
                userDir = userDir + '/';
            }
            userDir = userDir + "Aqua Data Studio.app";
            plistPath = userDir + "/Contents/Info.plist";
        }
        catch (Exception e) {
        }
        // Uses the same path derivation as addAssociation, so the two must agree on where the
        // bundle lives.
        MacUtils.unregisterFileAssociation(userDir, plistPath, extension);
    }

    @Override
    public void applyFileAssociations() {
    }
}
