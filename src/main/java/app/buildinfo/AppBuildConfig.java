/*
 * Holds compile-time constants that describe this build: application id, flavor, version code and
 * name, build type, and a debug flag set to false.
 */
package app.buildinfo;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.jalsafen.studentapp";
    public static final String FLAVOR = "official";
    public static final int VERSION_CODE = 251;
    public static final String VERSION_NAME = "1.1.239";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
