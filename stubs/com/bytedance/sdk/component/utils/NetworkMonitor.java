// Stand-in for NetworkMonitor of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.Intent;

public class NetworkMonitor {
    public NetworkMonitor() {
    }
    public static void register(Object p0, Context p1) {
    }
    public interface Listener {
        void vf(Context p0, Intent p1, boolean p2, int p3);
    }
    public interface NetworkCallback {
        void onNetworkChanged(Context p0, Intent p1, boolean p2, int p3);
    }
}
