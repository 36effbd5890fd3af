// Stand-in for RequestLogger of the ad SDK (package com.bytedance.sdk.component.cache.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.net;

public class RequestLogger {
    public RequestLogger() {
    }
    public static void log(String p0, String p1) {
    }
}
