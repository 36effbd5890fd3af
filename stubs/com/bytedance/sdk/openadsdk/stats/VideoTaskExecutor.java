// Stand-in for VideoTaskExecutor of the ad SDK (package com.bytedance.sdk.openadsdk.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.stats;

public class VideoTaskExecutor {
    public VideoTaskExecutor() {
    }
    public static void execute(Object p0) {
    }
    public static void executeDelayed(Object p0, long p1) {
    }
    public static VideoTaskExecutor getInstance() {
        return null;
    }
}
