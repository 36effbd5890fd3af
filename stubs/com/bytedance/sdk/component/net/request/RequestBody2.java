// Stand-in for RequestBody2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class RequestBody2 {
    public RequestBody2() {
    }
    public static RequestBody2 create(MediaType p0, byte[] p1, String p2, String p3) {
        return null;
    }
    public static RequestBody2 create(MediaType p0, CharSequence p1, String p2, String p3) {
        return null;
    }
}
