/*
 * Mutable holder of public string fields for application name, version, release, platform,
 * architecture and operating system.
 */
package app.common.lib.util.support;

public class VersionInfo {

    public String appName;

    public String _version;

    public String releaseName;

    public String platform;

    public String arch;

    public String os;
}
