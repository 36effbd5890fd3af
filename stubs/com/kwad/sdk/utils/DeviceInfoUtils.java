// Stand-in for DeviceInfoUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import java.util.List;

public class DeviceInfoUtils {
    public DeviceInfoUtils() {
    }
    public static String getCustomOaid() {
        return null;
    }
    public static List getPresetAppList() {
        return null;
    }
    public static boolean hasPresetAppList() {
        return false;
    }
    public static boolean isCustomOaidEnabled() {
        return false;
    }
}
