// Stand-in for ThreadConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.thread;

public class ThreadConfig {
    public ThreadConfig() {
    }
    public static boolean isAsyncEnabled() {
        return false;
    }
}
