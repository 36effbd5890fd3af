// Stand-in for RequestLog of the ad SDK (package com.bytedance.sdk.component.request.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request.net;

public class RequestLog {
    public RequestLog() {
    }
    public static void log(String p0, String p1) {
    }
}
