// Stand-in for NetLog of the ad SDK (package com.bytedance.sdk.component.request.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request.net;

public class NetLog {
    public NetLog() {
    }
    public static void d(String p0, String p1) {
    }
    public static void w(String p0, String p1) {
    }
}
