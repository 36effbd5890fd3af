// Stand-in for DeviceUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class DeviceUtils {
    public DeviceUtils() {
    }
    public static String getAndroidId(Context p0) {
        return null;
    }
    public static String getDeviceId() {
        return null;
    }
    public static String getOaid() {
        return null;
    }
    public static String getSerialNumber(Context p0) {
        return null;
    }
    public static String getWifiName(Context p0) {
        return null;
    }
}
