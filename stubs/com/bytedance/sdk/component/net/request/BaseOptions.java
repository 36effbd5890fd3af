// Stand-in for BaseOptions of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class BaseOptions {
    public BaseOptions() {
    }
    public RequestBody3 getBody() {
        return null;
    }
    public NetCall newCall(NetRequest p0) {
        return null;
    }
    public BaseOptions.BaseOptionsCall newCall(Object p0) {
        return null;
    }
    public static class BaseOptionsCall {
        public BaseOptionsCall() {
        }
        public static Response2 execute() {
            return null;
        }
    }
}
