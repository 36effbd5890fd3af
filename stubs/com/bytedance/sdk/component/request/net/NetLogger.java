// Stand-in for NetLogger of the ad SDK (package com.bytedance.sdk.component.request.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request.net;

public class NetLogger {
    public NetLogger() {
    }
    public static boolean isDebug() {
        return false;
    }
    public static void logError(String p0, String p1) {
    }
}
