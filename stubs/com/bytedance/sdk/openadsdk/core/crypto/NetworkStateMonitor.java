// Stand-in for NetworkStateMonitor of the ad SDK (package com.bytedance.sdk.openadsdk.core.crypto), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.crypto;

import android.content.Context;

public class NetworkStateMonitor {
    public NetworkStateMonitor() {
    }
    public static NetworkStateMonitor getInstance(Context p0) {
        return null;
    }
    public int getNetworkType() {
        return 0;
    }
}
