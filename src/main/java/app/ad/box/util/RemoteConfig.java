/*
 * Process-wide values are kept in volatile statics, so a write on one thread is seen by reads on
 * other threads; both values start at zero.
 */
package app.ad.box.util;

public class RemoteConfig {
    private static volatile int minVersion;
    private static volatile int regionId;

    public static int getMinVersion() {
        return minVersion;
    }

    public static void setMinVersion(int value) {
        minVersion = value;
    }

    public static int getRegionId() {
        return regionId;
    }

    public static void setRegionId(int value) {
        regionId = value;
    }
}
