// Stand-in for ResponseBody2 of the ad SDK (package com.bytedance.sdk.component.cache.disk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.disk;

public class ResponseBody2 {
    public ResponseBody2() {
    }
    public static byte[] bytes() {
        return null;
    }
}
