// Stand-in for RomUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device;

public class RomUtils {
    public RomUtils() {
    }
    public static String getRomVersion() {
        return null;
    }
    public static boolean isCustomRom(String p0) {
        return false;
    }
    public static boolean matchesPrimaryRom() {
        return false;
    }
    public static boolean matchesSecondaryRom() {
        return false;
    }
}
