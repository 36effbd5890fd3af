// Stand-in for NetworkStateHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

public class NetworkStateHelper {
    public NetworkStateHelper() {
    }
    public static TelephonyManager getTelephonyManager() {
        return null;
    }
    public static WifiInfo getWifiInfo() {
        return null;
    }
    public static boolean isCellularAvailable() {
        return false;
    }
}
