// Stand-in for NetworkUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import android.net.NetworkInfo;

public class NetworkUtils {
    public NetworkUtils() {
    }
    public static NetworkInfo getNetworkInfo(Context p0) {
        return null;
    }
    public static Object getNetworkType(Context p0) {
        return null;
    }
    public static boolean isWifiConnected(Context p0) {
        return false;
    }
}
